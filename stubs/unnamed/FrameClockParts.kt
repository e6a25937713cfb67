// Stand-ins for the Compose frame-clock internals FrameAwaiter names (AndroidUiFrameClock's callback, BroadcastFrameClock's
// awaiter queue, PausableMonotonicFrameClock's latch): small copies over real coroutines, since Compose keeps them private.
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle

/** Resumes a frame wait with the action's result for the frame's time. */
class FrameResumeCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val awaiter: FrameAwaiter,
    private val action: (Long) -> Any?,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { action(frameTimeNanos) })
    }
}

/** Withdraws a cancelled wait: kind 1 from the dispatcher's frame callbacks, 2 from the choreographer, 8 from a latch. */
class CancellationCleanup(private val kind: Int, private val owner: Any, private val waiter: Any) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            1 -> (owner as ChoreographerDispatcher).let { synchronized(it.lockslot) { it.frameCallbacks.remove(waiter) } }
            2 -> ((owner as FrameAwaiter).choreographer as Choreographer).removeFrameCallback(waiter as Choreographer.FrameCallback)
            else -> (owner as Latch).let { synchronized(it.lock) { it.awaiters.remove(waiter) } }
        }
    }
}

/** The frame source of a kind-1 FrameAwaiter: asked for a frame when the first request arrives, it answers with sendFrame. */
fun interface FrameScheduler {
    fun scheduleFrame(queue: FrameRequestQueue)
}

/** One waiter of a kind-1 FrameAwaiter. */
class FrameRequest {
    var continuation: CancellableContinuation<Any?>? = null
    var onFrame: ((Long) -> Any?)? = null
}

/** The waiters for the next frame; sendFrame resumes every one registered before it. */
class FrameRequestQueue(kind: Int) {
    private val lock = Any()
    private var requests = ArrayList<FrameRequest>()

    fun register(request: FrameRequest, scheduler: FrameScheduler): DisposableHandle {
        val first = synchronized(lock) {
            requests.add(request)
            requests.size == 1
        }
        if (first) scheduler.scheduleFrame(this)
        return DisposableHandle { synchronized(lock) { requests.remove(request) } }
    }

    fun sendFrame(frameTimeNanos: Long) {
        val toRun = synchronized(lock) { requests.also { requests = ArrayList() } }
        for (request in toRun) request.continuation!!.resumeWith(runCatching { request.onFrame!!(frameTimeNanos) })
    }
}

/** Disposes a registration when its wait is cancelled. */
class HandleDisposer(kind: Int, private val handle: DisposableHandle) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = handle.dispose()
}

/** A gate frame waits pass while it is open (it starts open). */
class Latch {
    val lock = Any()
    var isOpen = true
    val awaiters = ArrayList<CancellableContinuation<Unit>>()
}
