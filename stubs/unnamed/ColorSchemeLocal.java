// Stand-in: LocalColorScheme (the real Material3 local), read as PackedColorScheme.
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

public final class ColorSchemeLocal {
    public static final LocalKey LocalColorScheme = new LocalKey(ColorSchemeKt.getLocalColorScheme(), value -> new PackedColorScheme((ColorScheme) value));
}
