package unnamed;

public final class LoaderInfo extends ObservableData {
    public LifecycleHost pendingData;
    public LoaderObserver pendingSource;
    public final TaskLoader listenerSlot;

    /**
     * A loader accepts only one listener; registering a second throws before this one attaches.
     */
    public LoaderInfo(TaskLoader loader) {
        this.listenerSlot = loader;
        if (loader.listener != null) {
            Errors.illegalState("There is already a listener registered");
            throw null;
        }
        loader.listener = this;
    }

    @Override
    public final void onStart() {
        TaskLoader loader = this.listenerSlot;
        loader.started = true;
        loader.reset = false;
        loader.abandoned = false;
        // Permits released before this start are discarded.
        loader.permits.drainPermits();
        loader.startLoading();
    }

    @Override
    public final void onStop() {
        this.listenerSlot.started = false;
    }

    @Override
    public final void onReset(DataObserver observer) {
        super.onReset(observer);
        this.pendingData = null;
        this.pendingSource = null;
    }

    /**
     * Does nothing unless both host and observer are pending; the observer is detached first so it
     * is not registered twice.
     */
    public final void deliverPending() {
        LifecycleHost host = this.pendingData;
        LoaderObserver observer = this.pendingSource;
        if (host == null || observer == null) {
            return;
        }
        super.onReset(observer);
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
