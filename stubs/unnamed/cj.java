// Stand-in: okio's AsyncTimeout under its minified name: a real okio Timeout whose duration (c), deadline flag (a)
// and deadline (c()) the watchdog reads, with its place in the shared timeout heap (e state, f heap index, g the
// absolute time it fires). The statics are the shared heap (h), the idle sentinel (i), the lock's condition (k) and
// the idle wait (l ms, m ns).
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import okio.Timeout;

public class cj extends Timeout {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition k = lock.newCondition();
    public static final long l = TimeUnit.SECONDS.toMillis(60);
    public static final long m = TimeUnit.MILLISECONDS.toNanos(l);
    public static final i5 h = new i5();
    public static cj i;

    public boolean a;
    public long c;
    public int e;
    public int f;
    public long g;

    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {
        super.timeout(timeout, unit);
        c = timeoutNanos();
        return this;
    }

    @Override
    public Timeout deadlineNanoTime(long deadlineNanoTime) {
        super.deadlineNanoTime(deadlineNanoTime);
        a = true;
        return this;
    }

    @Override
    public Timeout clearTimeout() {
        super.clearTimeout();
        c = 0L;
        return this;
    }

    @Override
    public Timeout clearDeadline() {
        super.clearDeadline();
        a = false;
        return this;
    }

    /** The deadline (System.nanoTime based). */
    public long c() {
        return deadlineNanoTime();
    }

    /** Called by the watchdog once the timeout fired. */
    protected void timedOut() {
    }
}
