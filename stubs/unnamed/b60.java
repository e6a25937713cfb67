// Stand-in: Constraints as the compiled Java reads it, the real androidx.compose.ui.unit.Constraints packed value (a);
// g its maxHeight.
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

public final class b60 {
    public final long a;

    public b60(long packed) {
        this.a = packed;
    }

    /** The maxHeight of the packed constraints. */
    public static int g(long constraints) {
        return c60.maxHeight(constraints);
    }

    /** The real packed value of the constraints with these bounds. */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
