package unnamed;

/**
 * Placement step for one row. Runs once per layout pass with a Placer as its argument.
 */
public final class RowLayoutPolicy implements Function1 {
    public final MeasuredItem dividerPlaceable;
    public final Integer dividerY;
    public final DividerSpec divider;
    public final MeasuredItem first;
    public final int height;
    public final MeasuredItem second;
    public final LayoutMeasureScope layoutScope;
    public final InsetValues verticalAlignment;
    public final int verticalPadding;
    public final int viewportWidth;
    public final MeasuredItem vscrollBarPlaceable;
    public final MeasuredItem wentBackwardsPlaceable;

    public RowLayoutPolicy(MeasuredItem first, MeasuredItem second, MeasuredItem vscrollBarPlaceable, int viewportWidth, InsetValues verticalAlignment, LayoutMeasureScope layoutScope, int height, int verticalPadding, MeasuredItem wentBackwardsPlaceable, DividerSpec divider, MeasuredItem dividerPlaceable, Integer dividerY) {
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
        Placer placer = (Placer) scope;
        // Both items are placed at the origin, so they overlap.
        Placer.place(placer, this.first, 0, 0);
        Placer.place(placer, this.second, 0, 0);
        MeasuredItem scrollBar = this.vscrollBarPlaceable;
        // Example: a viewport of 400 and a bar of 100 leave 300. With insets of 20 and 40, x = (20
        // + 300 - 40) / 2 = 140.
        int freeWidth = this.viewportWidth - scrollBar.width;
        LayoutMeasureScope layoutScope = this.layoutScope;
        InsetValues insets = this.verticalAlignment;
        // Centres the scroll bar between the start and end insets.
        int x = (insets.startInset(layoutScope, layoutScope.getLayoutDirection()) + freeWidth - insets.endInset(layoutScope, layoutScope.getLayoutDirection())) / 2;
        int height = this.height;
        // The bar's top sits verticalPadding above the bottom edge.
        Placer.place(placer, scrollBar, x, height - this.verticalPadding);
        MeasuredItem backwards = this.wentBackwardsPlaceable;
        // Bottom-aligned: the item's own height is subtracted from the row height.
        Placer.place(placer, backwards, 0, height - backwards.height);
        DividerSpec divider = this.divider;
        if (divider != null) {
            int offset = divider.offset;
            Integer dividerY = this.dividerY;
            // dividerY must be non-null whenever divider is set. Otherwise this throws
            // NullPointerException.
            dividerY.getClass();
            // dividerY is measured up from the bottom edge. A height of 100 with dividerY 30
            // places the divider at y = 70.
            Placer.place(placer, this.dividerPlaceable, offset, height - dividerY.intValue());
        }
        return Unit.INSTANCE;
    }
}
