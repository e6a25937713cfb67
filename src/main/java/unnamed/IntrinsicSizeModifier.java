/*
 * Sizes its child's width from the child's own min or max intrinsic width, chosen by
 * intrinsicSize, while height queries pass straight through to the child. measure asks for that
 * intrinsic width at the incoming max height, pins the width to exactly that value with unbounded
 * height, and can narrow this to the incoming constraints when constrainWidth is set. It then
 * measures the child and reports the child's size as its own.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class IntrinsicSizeModifier extends ChainNode implements IntrinsicLayoutNode {
    public IntrinsicSizeKind intrinsicSize;
    public boolean constrainWidth;

    /**
     * Min and max width queries both return the same chosen intrinsic, so a parent sees one fixed
     * width either way.
     */
    @Override
    public final int minIntrinsicWidth(WrappedIntrinsicMeasureScope scope, WrappedMeasurable measurable, int i) {
        return intrinsicSize == IntrinsicSizeKind.Min ? measurable.minIntrinsicWidth(i) : measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicHeight(WrappedIntrinsicMeasureScope scope, WrappedMeasurable measurable, int i) {
        return measurable.minIntrinsicHeight(i);
    }

    @Override
    public final int maxIntrinsicWidth(WrappedIntrinsicMeasureScope scope, WrappedMeasurable measurable, int i) {
        return intrinsicSize == IntrinsicSizeKind.Min ? measurable.minIntrinsicWidth(i) : measurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int maxIntrinsicHeight(WrappedIntrinsicMeasureScope scope, WrappedMeasurable measurable, int i) {
        return measurable.maxIntrinsicHeight(i);
    }

    @Override
    public final WrappedMeasureResult measure(WrappedMeasureScope scope, WrappedMeasurable measurable, long constraints) {
        int width = intrinsicSize == IntrinsicSizeKind.Min ? measurable.minIntrinsicWidth(PackedConstraints.maxHeight(constraints)) : measurable.maxIntrinsicWidth(PackedConstraints.maxHeight(constraints));
        // A negative intrinsic width is treated as 0.
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            ComposeErrors.throwIllegalArgumentException("width must be >= 0");
        }
        // For a width of 120 this gives min and max width 120 and a height from 0 up to
        // Integer.MAX_VALUE.
        long fixedConstraints = ConstraintsHelpers.constraints(width, width, 0, Integer.MAX_VALUE);
        // Without this step the pinned width can exceed the bounds the parent passed in.
        if (constrainWidth) {
            fixedConstraints = ConstraintsHelpers.constrain(constraints, fixedConstraints);
        }
        WrappedPlaceable measured = measurable.measure(fixedConstraints);
        int resultWidth = measured.width;
        int resultHeight = measured.height;
        OriginPlacement placeAction = new OriginPlacement(measured, 6);
        return scope.layout(resultWidth, resultHeight, MapsKt.emptyMap(), placeAction);
    }
}
