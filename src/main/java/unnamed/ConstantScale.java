/*
 * Supplies a Compose density whose density and font scale are both 1.0 for every scaleKind, since
 * case 0 and the default branch return the same value. dp and sp therefore convert one-to-one to
 * pixels.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class ConstantScale implements Density {
    public final int scaleKind;

    public ConstantScale(int scaleKind) {
        this.scaleKind = scaleKind;
    }

    @Override // androidx.compose.ui.unit.Density
    public final float getDensity() {
        switch (this.scaleKind) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }

    @Override // androidx.compose.ui.unit.Density
    public final float getFontScale() {
        switch (this.scaleKind) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }
}
