package unnamed;

/**
 * Stand-in for the run half of Compose's AndroidUiDispatcher dispatch callback (minified name): drains the queued
 * tasks, and withdraws the posted frame callback when no frame callback waits for it.
 */
public final class rc implements Runnable {
    public final ChoreographerDispatcher dispatcher;

    public rc(ChoreographerDispatcher dispatcher) {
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
