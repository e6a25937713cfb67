package unnamed;

import com.syvenex.NavigationEngine;

/** Cancel hook of a PendingCall; kind 0 is a search, 1 a route. Both cancel through the engine. */
public final class CancelListenerFactory {
    public final NavigationEngine engine;
    public final int kind;

    public CancelListenerFactory(NavigationEngine engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }

    public boolean cancel(long operation) {
        return engine.cancel(operation);
    }
}
