// Stand-in: LocalLifecycleOwner (the real local), read as ViewModelHolder.
package unnamed;

import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;

public final class ViewModelLocal {
    public static final LocalKey key = new LocalKey(LocalLifecycleOwnerKt.getLocalLifecycleOwner(),
            value -> new ViewModelHolder((LifecycleOwner) value));

    private ViewModelLocal() {
    }
}
