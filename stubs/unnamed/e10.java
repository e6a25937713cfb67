// Stand-in: LocalColorScheme (the real Material3 local), read as c10; d reads a role's colour from a scheme.
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

public final class e10 {
    public static final hm0 a = new hm0(ColorSchemeKt.getLocalColorScheme(), value -> new c10((ColorScheme) value));

    /** The colour of a scheme role (ColorScheme.fromToken), packed. */
    public static long d(c10 scheme, d10 role) {
        return role.of(scheme.real);
    }
}
