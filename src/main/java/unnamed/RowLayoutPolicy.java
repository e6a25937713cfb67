/*
 * Places five or six measured children. The first two go at the origin. The scroll bar is centred
 * between the horizontal insets and placed verticalPadding above the bottom edge. The
 * wentBackwards child sits flush with the bottom-left corner. When a DividerSpec is present, the
 * divider is placed at its offset and dividerY above the bottom. Every vertical position is
 * counted up from height, so a change to height moves everything except the first two children.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement step for one row. Runs once per layout pass with a PlacementScope as its argument.
 */
public final class RowLayoutPolicy implements Function1 {
    public final MeasuredPlaceable dividerPlaceable;
    /**
     * This must be non-null whenever divider is non-null, because invoke then calls getClass on
     * it, which throws on null.
     */
    public final Integer dividerY;
    public final DividerSpec divider;
    public final MeasuredPlaceable first;
    public final int height;
    public final MeasuredPlaceable second;
    public final MeasureScope layoutScope;
    public final WindowInsets verticalAlignment;
    public final int verticalPadding;
    public final int viewportWidth;
    public final MeasuredPlaceable vscrollBarPlaceable;
    public final MeasuredPlaceable wentBackwardsPlaceable;

    public RowLayoutPolicy(MeasuredPlaceable first, MeasuredPlaceable second, MeasuredPlaceable vscrollBarPlaceable, int viewportWidth, WindowInsets verticalAlignment, MeasureScope layoutScope, int height, int verticalPadding, MeasuredPlaceable wentBackwardsPlaceable, DividerSpec divider, MeasuredPlaceable dividerPlaceable, Integer dividerY) {
        this.first = first;
        this.second = second;
        this.vscrollBarPlaceable = vscrollBarPlaceable;
        this.viewportWidth = viewportWidth;
        this.verticalAlignment = verticalAlignment;
        this.layoutScope = layoutScope;
        this.height = height;
        this.verticalPadding = verticalPadding;
        this.wentBackwardsPlaceable = wentBackwardsPlaceable;
        this.divider = divider;
        this.dividerPlaceable = dividerPlaceable;
        this.dividerY = dividerY;
    }

    @Override
    public final Object invoke(Object scope) {
        PlacementScope placer = (PlacementScope) scope;
        PlacementScope.place(placer, this.first, 0, 0);
        PlacementScope.place(placer, this.second, 0, 0);
        MeasuredPlaceable scrollBar = this.vscrollBarPlaceable;
        // The width left over after the scroll bar. For example, viewportWidth 400, bar width 40,
        // left inset 10 and right inset 30 give x = (10 + 360 - 30) / 2 = 170.
        int freeWidth = this.viewportWidth - scrollBar.width;
        MeasureScope layoutScope = this.layoutScope;
        WindowInsets insets = this.verticalAlignment;
        // Centres the scroll bar between the start and end insets.
        int x = (insets.getLeft(layoutScope, layoutScope.getLayoutDirection()) + freeWidth - insets.getRight(layoutScope, layoutScope.getLayoutDirection())) / 2;
        int height = this.height;
        // The bar's top edge sits verticalPadding above the bottom; e.g. height 800 and padding 60
        // give y = 740.
        PlacementScope.place(placer, scrollBar, x, height - this.verticalPadding);
        MeasuredPlaceable backwards = this.wentBackwardsPlaceable;
        // Bottom-aligned at the left edge; e.g. a child 50 tall with height 800 is placed at y =
        // 750.
        PlacementScope.place(placer, backwards, 0, height - backwards.height);
        DividerSpec divider = this.divider;
        if (divider != null) {
            int offset = divider.offset;
            Integer dividerY = this.dividerY;
            dividerY.getClass();
            // dividerY is a distance up from the bottom, not an absolute y coordinate.
            PlacementScope.place(placer, this.dividerPlaceable, offset, height - dividerY.intValue());
        }
        return Unit.INSTANCE;
    }
}
