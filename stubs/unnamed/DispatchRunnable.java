package unnamed;

/**
 * Stand-in for the run half of Compose's AndroidUiDispatcher dispatch callback: drains the queued
 * tasks, and withdraws the posted frame callback when no frame callback waits for it.
 */
public final class DispatchRunnable implements Runnable {
    public final ChoreographerDispatcher dispatcher;

    public DispatchRunnable(ChoreographerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        ChoreographerDispatcher d = this.dispatcher;
        d.drainQueue();
        synchronized (d.lockslot) {
            if (d.frameCallbacks.isEmpty()) {
                d.choreographer.removeFrameCallback(d.frameCallback);
                d.frameScheduled = false;
            }
        }
    }
}
