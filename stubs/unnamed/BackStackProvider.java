// Stand-in: the SaveableStateRegistry LocalSaveableStateRegistry provides (ProviderLocals.key), wrapped.
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

public final class BackStackProvider {
    public final SaveableStateRegistry real;

    public BackStackProvider(SaveableStateRegistry real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BackStackProvider && ((BackStackProvider) other).real == real;
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
