package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds at most one pending request. It starts out empty.
 */
public final class PendingRequestHolder {
    public final AtomicReference pendingRequest = new AtomicReference<>(null);
    public final b32 monitor = new b32();
}
