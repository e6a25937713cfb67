/*
 * Coroutine dispatcher that runs dispatched tasks in FIFO order from a queue guarded by lockslot.
 * dispatch appends a task and, when no drain is pending, posts frameRunnable to the handler and
 * may post frameCallback to the choreographer; both are built around this dispatcher. drainQueue
 * runs the tasks outside the lock, so other threads can keep adding tasks while it works. It
 * clears the pending flag only after it has seen the queue empty under the lock.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArrayDeque;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

import java.util.ArrayList;

public final class ChoreographerDispatcher extends CoroutineDispatcher {
    public static final Lazy springSpec;
    public static final DispatcherThreadLocal sharedLooper;
    public boolean postedCallbacks;
    public boolean frameScheduled;
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lockslot;
    public final ArrayDeque queue;
    public ArrayList frameCallbacks;
    public ArrayList postedCallbacksList;
    public final DispatchRunnable frameRunnable;
    public final DispatchFrameCallback frameCallback;

    static {
        springSpec = LazyKt.lazy(new InitializerLambda(21));
        sharedLooper = new DispatcherThreadLocal(0);
    }

    public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
        Object obj = new Object();
        this.choreographer = choreographer;
        this.handler = handler;
        this.lockslot = obj;
        this.queue = new ArrayDeque();
        this.frameCallbacks = new ArrayList();
        this.postedCallbacksList = new ArrayList();
        this.frameRunnable = new DispatchRunnable(this);
        this.frameCallback = new DispatchFrameCallback(choreographer, this);
    }

    /**
     * Runs queued tasks in FIFO order and takes the lock only to pop each one. postedCallbacks is
     * reset only in the same locked block that finds the queue empty. A task dispatched while the
     * loop runs sees the flag still set and posts nothing, so the outer loop must re-check the
     * queue and drain it again.
     */
    public final void drainQueue() {
        boolean hasMore;
        // Keep draining until the queue is seen empty under the lock
        do {
            Runnable runnable;
            synchronized (this.lockslot) {
                ArrayDeque pending = this.queue;
                runnable = (Runnable) (pending.isEmpty() ? null : pending.removeFirst());
            }
            while (runnable != null) {
                runnable.run();
                synchronized (this.lockslot) {
                    ArrayDeque pending = this.queue;
                    runnable = (Runnable) (pending.isEmpty() ? null : pending.removeFirst());
                }
            }
            synchronized (this.lockslot) {
                if (this.queue.isEmpty()) {
                    hasMore = false;
                    this.postedCallbacks = false;
                } else {
                    hasMore = true;
                }
            }
        } while (hasMore);
    }

    /**
     * Must stay under lockslot so the append and the flag test happen together with drainQueue's
     * empty check.
     */
    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        synchronized (this.lockslot) {
            this.queue.addLast(runnable);
            // Only the first dispatch after a drain posts work; later ones just enqueue. Once
            // frameScheduled is set, this method posts no further frame callbacks.
            if (!this.postedCallbacks) {
                this.postedCallbacks = true;
                this.handler.post(this.frameRunnable);
                if (!this.frameScheduled) {
                    this.frameScheduled = true;
                    this.choreographer.postFrameCallback(this.frameCallback);
                }
            }
        }
    }
}
