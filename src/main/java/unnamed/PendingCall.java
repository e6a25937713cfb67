package unnamed;

import java.util.concurrent.CompletableFuture;

/** An engine operation in flight: its id, its future and the hook that cancels it. */
public final class PendingCall {
    public final long operation;
    public final CompletableFuture<?> future;
    public final CancelListenerFactory listener;

    public PendingCall(long operation, CompletableFuture<?> future,
                       CancelListenerFactory listener) {
        this.operation = operation;
        this.future = future;
        this.listener = listener;
    }

    public boolean cancel() {
        return listener.cancel(operation);
    }
}
