// Stand-in: the LifecycleOwner LocalLifecycleOwner provides (ViewModelLocal.key), handing on to the real owner.
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class ViewModelHolder implements LifecycleOwner {
    public final LifecycleOwner real;

    public ViewModelHolder(LifecycleOwner real) {
        this.real = real;
    }

    @Override
    public Lifecycle getLifecycle() {
        return real.getLifecycle();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ViewModelHolder && ((ViewModelHolder) other).real == real;
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
