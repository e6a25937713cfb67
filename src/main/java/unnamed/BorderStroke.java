/*
 * Immutable pair of a border width and a brush. Equality compares widths through DpUnits.areEqual
 * and brushes through equals. The hash is the width's float hash times 31 plus the brush hash.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

public final class BorderStroke {
    public final float width;
    public final Brush brush;

    public BorderStroke(float f, Brush fillBrush) {
        this.width = f;
        this.brush = fillBrush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BorderStroke) && DpUnits.areEqual(this.width, ((BorderStroke) obj).width) && this.brush.equals(((BorderStroke) obj).brush);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.brush.hashCode() + (Float.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        // The width goes through DpUnits.format rather than plain float concatenation.
        return "BorderStroke(width=" + DpUnits.format(this.width) + ", brush=" + this.brush + ")";
    }
}
