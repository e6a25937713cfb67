// Stand-in: Constraints as the compiled Java reads it, the real androidx.compose.ui.unit.Constraints packed value
// (value); maxHeight its maxHeight.
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

public final class PackedConstraints {
    public final long value;

    public PackedConstraints(long packed) {
        this.value = packed;
    }

    /** The maxHeight of the packed constraints. */
    public static int maxHeight(long constraints) {
        return ConstraintsHelpers.maxHeight(constraints);
    }

    /** The real packed value of the constraints with these bounds. */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
