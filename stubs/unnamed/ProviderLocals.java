// Stand-in: LocalSaveableStateRegistry (the real local), read as BackStackProvider (null when none is provided).
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

public final class ProviderLocals {
    public static final LocalKey key = new LocalKey(SaveableStateRegistryKt.getLocalSaveableStateRegistry(),
            value -> value == null ? null : new BackStackProvider((SaveableStateRegistry) value));

    private ProviderLocals() {
    }
}
