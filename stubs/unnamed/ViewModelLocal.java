// Stand-in: LocalLifecycleOwner (the real local), read as ViewModelHolder.
package unnamed;

import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.LifecycleOwner;

public final class ViewModelLocal {
    public static final hm0 key = new hm0(LocalLifecycleOwnerKt.getLocalLifecycleOwner(),
            value -> new ViewModelHolder((LifecycleOwner) value));

    private ViewModelLocal() {
    }
}
