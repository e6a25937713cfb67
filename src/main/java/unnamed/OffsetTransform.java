/*
 * A placement callback that positions an already measured child inside a target size. The node's
 * alignment function receives the leftover width and height and the layout direction, and returns
 * the offset at which the child is placed.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OffsetTransform implements ActionHandler {
    public final AlignmentNode node;
    public final int targetX;
    public final MeasuredPlaceable placeable;
    public final int targetY;
    public final MeasureScope scope;

    public OffsetTransform(AlignmentNode node, int targetX, MeasuredPlaceable placeable, int targetY, MeasureScope scope) {
        this.node = node;
        this.targetX = targetX;
        this.placeable = placeable;
        this.targetY = targetY;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        Function2<Object, Object, ?> alignment = this.node.alignment;
        MeasuredPlaceable measured = this.placeable;
        // Remaining space packed as width in the high 32 bits and height in the low 32 bits.
        long remaining = (long) (this.targetX - measured.width) << 32 | (this.targetY - measured.height) & 0xffffffffL;
        // For a target of 100x50 and a child of 60x20, the remaining space is 40x30, and an
        // alignment that centers would return the offset (20, 15). The low half is masked so a
        // negative height, from a child taller than the target, cannot fill the high half with
        // sign bits.
        PlacementScope.place(placementScope, measured, ((IntOffsetValue) alignment.invoke(new IntSizeValue(remaining), this.scope.getLayoutDirection())).packedValue);
        return Unit.INSTANCE;
    }
}
