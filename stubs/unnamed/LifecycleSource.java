// Stand-in: androidx's LifecycleOwner (the source of a lifecycle event) under a renamed name: holds the real one.
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleSource {
    public final LifecycleOwner real;

    public LifecycleSource(LifecycleOwner real) {
        this.real = real;
    }
}
