// Stand-in: okio's AsyncTimeout (its fields are private there): a real okio Timeout with its place in the shared
// timeout heap (state, index in the heap, timeoutAt the absolute time it fires). The statics are the shared heap
// (queue), the idle sentinel, the lock and its condition, and the idle wait (IDLE_TIMEOUT_MILLIS, IDLE_TIMEOUT_NANOS).
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import okio.Timeout;

public class AsyncTimeout extends Timeout {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);
    public static final PriorityQueue queue = new PriorityQueue();
    public static AsyncTimeout idleSentinel;

    public int state;
    public int index;
    public long timeoutAt;

    /** Called by the watchdog once the timeout fired. */
    protected void timedOut() {
    }
}
