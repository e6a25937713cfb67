/*
 * Pairs an atomic slot for one pending request, starting as null, with a coroutine mutex that
 * starts unlocked.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class PendingRequestHolder {
    public final AtomicReference pendingRequest = new AtomicReference<>(null);
    public final Mutex monitor = MutexKt.Mutex(false);
}
