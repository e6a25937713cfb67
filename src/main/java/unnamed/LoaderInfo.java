/*
 * Bridges a TaskLoader to LiveData: construction claims the loader's single listener slot,
 * becoming active starts and force-loads the loader, and becoming inactive only marks it stopped.
 * A pending lifecycle owner and observer can be held and later re-attached through deliverPending,
 * while removeObserver discards them.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class LoaderInfo extends MutableLiveData {
    public LifecycleOwner pendingData;
    public LoaderObserver pendingSource;
    public final TaskLoader listenerSlot;

    public LoaderInfo(TaskLoader loader) {
        this.listenerSlot = loader;
        // Only one listener per loader; a second LoaderInfo for the same loader fails here instead
        // of replacing the first.
        if (loader.listener != null) {
            Errors.illegalState("There is already a listener registered");
            throw null;
        }
        loader.listener = this;
    }

    @Override
    protected final void onActive() {
        TaskLoader loader = this.listenerSlot;
        loader.started = true;
        loader.reset = false;
        loader.abandoned = false;
        // Start flags are cleared and any available permits drained before forceLoad, so the new
        // load begins with zero permits.
        loader.permits.drainPermits();
        loader.forceLoad();
    }

    @Override
    protected final void onInactive() {
        this.listenerSlot.started = false;
    }

    @Override
    public final void removeObserver(Observer observer) {
        super.removeObserver(observer);
        this.pendingData = null;
        this.pendingSource = null;
    }

    public final void deliverPending() {
        LifecycleOwner host = this.pendingData;
        LoaderObserver observer = this.pendingSource;
        // Nothing is re-attached unless both the owner and the observer were stored.
        if (host == null || observer == null) {
            return;
        }
        super.removeObserver(observer);
        observe(host, observer);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        sb.append("LoaderInfo{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" #0 : ");
        Class<?> cls = this.listenerSlot.getClass();
        sb.append(cls.getSimpleName());
        sb.append("{");
        sb.append(Integer.toHexString(System.identityHashCode(cls)));
        sb.append("}}");
        return sb.toString();
    }
}
