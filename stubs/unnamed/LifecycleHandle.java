// Stand-in: androidx's Lifecycle under a renamed name: holds the real one, which keeps the observers.
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleHandle {
    public final Lifecycle real;

    public LifecycleHandle(Lifecycle real) {
        this.real = real;
    }

    public void addObserver(LifecycleEventListener observer) {
        real.addObserver(observer);
    }

    public void removeObserver(LifecycleEventListener observer) {
        real.removeObserver(observer);
    }
}
