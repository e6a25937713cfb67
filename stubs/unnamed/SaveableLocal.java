// Stand-in: LocalSavedStateRegistryOwner, the real local.
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class SaveableLocal {
    @SuppressWarnings("deprecation")
    public static final CompositionLocal<?> key = AndroidCompositionLocals_androidKt.getLocalSavedStateRegistryOwner();

    private SaveableLocal() {
    }
}
