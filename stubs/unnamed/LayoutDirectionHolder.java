// Stand-in: a LayoutDirection as the Java reads it (LocalKeys.layoutDirection); ordinal() is the real one's.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutDirectionHolder {
    public final LayoutDirection real;

    public LayoutDirectionHolder(LayoutDirection real) {
        this.real = real;
    }

    public int ordinal() {
        return real.ordinal();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutDirectionHolder && ((LayoutDirectionHolder) other).real == real;
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
