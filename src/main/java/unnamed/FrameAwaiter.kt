/*
 * Supplies frame times to Compose as a MonotonicFrameClock context element, with one of three
 * modes fixed by the constructor. Mode 0 posts to an Android Choreographer, joining a
 * ChoreographerDispatcher's shared callback list when both drive the same choreographer. Mode 1
 * registers a FrameRequest in a FrameRequestQueue against a FrameScheduler. Mode 2 waits on a
 * Latch and then hands the wait to another FrameAwaiter. Every suspending path installs a
 * cancellation handler on its continuation.
 */
package unnamed

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

class FrameAwaiter : CoroutineContext.Element, MonotonicFrameClock {
    /**
     * kind is 0, 1 or 2 and tells awaitNextFrame how to cast choreographer and queue, which hold
     * different types in each mode.
     */
    private val kind: Int
    val choreographer: Any
    private val queue: Any

    constructor(choreographer: Choreographer, dispatcher: ChoreographerDispatcher) {
        this.kind = 0
        this.choreographer = choreographer
        this.queue = dispatcher
    }

    constructor(scheduler: FrameScheduler) {
        this.kind = 1
        this.choreographer = scheduler
        this.queue = FrameRequestQueue(0)
    }

    constructor(inner: FrameAwaiter) {
        this.kind = 2
        this.choreographer = inner
        this.queue = Latch()
    }

    override val key: CoroutineContext.Key<*>
        get() = MonotonicFrameClock.Key

    /**
     * awaitNextFrame returns Any?, so its result is cast back to R unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R = awaitNextFrame(onFrame) as R

    suspend fun awaitNextFrame(action: (Long) -> Any?): Any? {
        if (kind == 0) {
            val dispatcher = queue as ChoreographerDispatcher
            return suspendCancellableCoroutine<Any?> { continuation ->
                val callback = FrameResumeCallback(continuation, this, action)
                // Share the dispatcher's frame callback when it drives the same choreographer.
                if (dispatcher.choreographer == choreographer as Choreographer) {
                    // The dispatcher's lock guards frameCallbacks and frameScheduled. Only the
                    // first waiter in a frame posts dispatcher.frameCallback, and later ones just
                    // join the list.
                    synchronized(dispatcher.lockslot) {
                        dispatcher.frameCallbacks.add(callback)
                        if (!dispatcher.frameScheduled) {
                            dispatcher.frameScheduled = true
                            dispatcher.choreographer.postFrameCallback(dispatcher.frameCallback)
                        }
                    }
                    continuation.invokeOnCancellation(CancellationCleanup(1, dispatcher, callback))
                } else {
                    (choreographer as Choreographer).postFrameCallback(callback)
                    continuation.invokeOnCancellation(CancellationCleanup(2, this, callback))
                }
            }
        } else if (kind == 1) {
            return suspendCancellableCoroutine<Any?> { continuation ->
                val requests = queue as FrameRequestQueue
                val request = FrameRequest()
                request.continuation = continuation
                request.onFrame = action
                // The request carries both the continuation and the action, so the queue can run
                // onFrame and resume the caller once the scheduler fires.
                val handle = requests.register(request, choreographer as FrameScheduler)
                continuation.invokeOnCancellation(HandleDisposer(4, handle))
            }
        } else {
            // Wait until the latch is open, then defer to the wrapped awaiter.
            val latch = queue as Latch
            val open = synchronized(latch.lock) {
                latch.isOpen
            }
            // An already open latch skips suspension and goes straight to the inner awaiter.
            if (!open) {
                suspendCancellableCoroutine<Unit> { continuation ->
                    synchronized(latch.lock) {
                        latch.awaiters.add(continuation)
                    }
                    continuation.invokeOnCancellation(CancellationCleanup(8, latch, continuation))
                }
            }
            val owner = choreographer as FrameAwaiter
            // The inner awaiter's own kind decides how the frame is actually delivered.
            return owner.awaitNextFrame(action)
        }
    }

}
