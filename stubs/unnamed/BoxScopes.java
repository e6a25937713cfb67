// Stand-in: BoxScope.align(alignment) (the real BoxScopeInstance).
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class BoxScopes {
    private BoxScopes() {
    }

    public static Modifier2 align(Modifier modifier, Alignment alignment) {
        // Wraps the Modifier from Compose's BoxScope.align in a Modifier2, whereas Compose returns
        // that Modifier directly.
        return new Modifier2(BoxScopeInstance.INSTANCE.align(modifier, alignment));
    }
}
