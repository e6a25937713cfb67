// Stand-in: LocalColorScheme (the real Material3 local) as the route screen reads it, wrapped as TextStyles.
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

public final class TextStyleLocal {
    public static final LocalKey current = new LocalKey(ColorSchemeKt.getLocalColorScheme(), value -> new TextStyles((ColorScheme) value));

    private TextStyleLocal() {
    }
}
