// Stand-in: LocalSaveableStateRegistry (the real local), read as BackStackProvider (null when none is provided).
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

public final class ProviderLocals {
    public static final hm0 key = new hm0(SaveableStateRegistryKt.getLocalSaveableStateRegistry(),
            value -> value == null ? null : new BackStackProvider((SaveableStateRegistry) value));

    private ProviderLocals() {
    }
}
