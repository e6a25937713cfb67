// Stand-in: LocalColorScheme (the real Material3 local), read as PackedColorScheme; fromToken reads a role's colour
// from a scheme.
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

public final class ColorSchemeLocal {
    public static final hm0 LocalColorScheme = new hm0(ColorSchemeKt.getLocalColorScheme(), value -> new PackedColorScheme((ColorScheme) value));

    /** The colour of a scheme role (ColorScheme.fromToken), packed. */
    public static long fromToken(PackedColorScheme scheme, d10 role) {
        return role.of(scheme.real);
    }
}
