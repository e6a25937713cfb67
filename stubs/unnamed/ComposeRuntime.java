// Stand-in: rememberCompositionContext (as rememberInsets, the context wrapped as InsetsHolder) and listOf.
package unnamed;

import androidx.compose.runtime.ComposablesKt;
import java.util.Arrays;
import java.util.List;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    public static InsetsHolder rememberInsets(Composer composer) {
        return new InsetsHolder(ComposablesKt.rememberCompositionContext(composer.real, 0));
    }

    public static List<Object> listOf(Object[] items) {
        return Arrays.asList(items);
    }
}
