// Stand-in: the colour scheme local (read as ColorPalette) and the colour of a scheme role (ColorSchemeKt.getValue),
// the real ones.
package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class ColorSchemes {
    public static final LocalKey LOCAL_COLOR_SCHEME = ColorLocals.LOCAL_COLORS;

    private ColorSchemes() {
    }

    /** The theme's colour for the role, packed. */
    public static long resolve(ColorSchemeKeyTokens role, Composer composer) {
        return ColorSchemeKt.getValue(role, composer.real, 0);
    }
}
