// Stand-in: androidx's LifecycleEventObserver under a renamed name, taking the source and event under the names its
// implementers use (LifecycleSource, LifecycleEvent); a real Lifecycle's calls are handed on to them.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public interface LifecycleEventListener extends LifecycleEventObserver {
    void onStateChanged(LifecycleSource source, LifecycleEvent event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        onStateChanged(new LifecycleSource(source), LifecycleEvent.valueOf(event.name()));
    }
}
