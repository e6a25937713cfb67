package unnamed;

import kotlin.collections.MapsKt;

public final class IntrinsicSizeModifier extends ChainNode implements yh1 {
    public xb1 intrinsicSize;
    public boolean constrainWidth;

    @Override
    public final int W(rq1 scope, aw1 measurable, int i) {
        // Min selects one intrinsic query and any other intrinsicSize the other; f applies the
        // same choice.
        return intrinsicSize == xb1.Min ? measurable.Q(i) : measurable.Y(i);
    }

    @Override
    public final int F(rq1 scope, aw1 measurable, int i) {
        return measurable.Z(i);
    }

    @Override
    public final int f(rq1 scope, aw1 measurable, int i) {
        return intrinsicSize == xb1.Min ? measurable.Q(i) : measurable.Y(i);
    }

    @Override
    public final int q(rq1 scope, aw1 measurable, int i) {
        return measurable.f(i);
    }

    @Override
    public final gw1 e(hw1 scope, aw1 measurable, long constraints) {
        // Width is the chosen intrinsic for the incoming constraint value.
        int width = intrinsicSize == xb1.Min ? measurable.Q(PackedConstraints.maxHeight(constraints)) : measurable.Y(PackedConstraints.maxHeight(constraints));
        // A negative intrinsic is clamped to 0 before the constraints are built.
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            m91.a("width must be >= 0");
        }
        // Width is fixed at both ends, and height stays open from 0 to Integer.MAX_VALUE.
        long fixedConstraints = c60.h(width, width, 0, Integer.MAX_VALUE);
        // Incoming constraints are combined only when constrainWidth is set.
        if (constrainWidth) {
            fixedConstraints = c60.e(constraints, fixedConstraints);
        }
        ug2 measured = measurable.e(fixedConstraints);
        int resultWidth = measured.h;
        int resultHeight = measured.i;
        p7 placeAction = new p7(measured, 6);
        return scope.l0(resultWidth, resultHeight, MapsKt.emptyMap(), placeAction);
    }
}
