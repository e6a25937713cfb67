// Stand-in: LocalContext and LocalView, the real locals.
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class LocalValues {
    public static final CompositionLocal<?> context = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final CompositionLocal<?> view = AndroidCompositionLocals_androidKt.getLocalView();

    private LocalValues() {
    }
}
