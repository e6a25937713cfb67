// Stand-in: the composition context rememberCompositionContext answers (ComposeRuntime.rememberInsets), wrapped.
package unnamed;

import androidx.compose.runtime.CompositionContext;

public final class InsetsHolder {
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
