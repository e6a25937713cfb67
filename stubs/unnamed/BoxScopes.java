// Stand-in: BoxScope.align(alignment) under the name the map section calls (BoxAligns does the same).
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class BoxScopes {
    private BoxScopes() {
    }

    public static Modifier2 align(Modifier modifier, Alignment alignment) {
        return BoxAligns.align(modifier, alignment);
    }
}
