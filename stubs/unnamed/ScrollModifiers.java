// Stand-in: foundation's rememberScrollState and Modifier.verticalScroll (scroll answers it as a Modifier2).
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer.real, 0, 1);
    }

    /**
     * Reverse scrolling is fixed to false here, while the library's verticalScroll takes it as an
     * argument; a null fling behaviour means the default fling.
     */
    public static Modifier verticalScroll(Modifier modifier, ScrollState position, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, position, enabled, null, false);
    }

    public static Modifier2 scroll(Modifier modifier, ScrollState position, boolean enabled) {
        return new Modifier2(ScrollKt.verticalScroll(modifier, position, enabled, null, false));
    }
}
