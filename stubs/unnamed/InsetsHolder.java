// Stand-in: the composition context rememberCompositionContext answers (ComposeRuntime.rememberInsets), wrapped.
// R8 merged WindowInsetsHolder's view cache (VIEW_CACHE) into the same class.
package unnamed;

import android.view.View;
import androidx.compose.runtime.CompositionContext;
import java.util.WeakHashMap;

public final class InsetsHolder {
    public static final WeakHashMap<View, Object> VIEW_CACHE = new WeakHashMap<>();

    public final CompositionContext real;

    public InsetsHolder(CompositionContext real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsHolder && ((InsetsHolder) other).real == real;
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
