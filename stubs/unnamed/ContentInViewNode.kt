// Stand-in: Compose foundation's ContentInViewNode (the bring-into-view node whose animation task TimedRunCoroutine
// builds; each node gives runAnimation its own scroll) with its request queue (BringIntoViewRequestPriorityQueue). The
// task takes the real MutatePriority, BringIntoViewSpec and an Animatable of the remaining scroll; the scroll mutex is
// the real MutatorMutex.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.BringIntoViewSpec
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlin.coroutines.resume

abstract class ContentInViewNode {
    /** Bring-into-view requests waiting for the running animation to end. */
    val bringIntoViewRequests = BringIntoViewRequestPriorityQueue()
    var isAnimationRunning = false
    var trackingFocusedChild = false
    val scrollMutex = MutatorMutex()

    /** Scrolls until the requested content is in view (size: the viewport's packed IntSize). */
    abstract suspend fun runAnimation(
        animationState: Animatable<Float, AnimationVector1D>,
        spec: BringIntoViewSpec,
        size: Long,
        animationJob: Job
    )

    class BringIntoViewRequestPriorityQueue : ArrayList<CancellableContinuation<Unit>>() {
        fun resumeAndRemoveAll() {
            val waiting = toList()
            clear()
            waiting.forEach { if (it.isActive) it.resume(Unit) }
        }

        fun cancelAndRemoveAll(cause: Throwable?) {
            val waiting = toList()
            clear()
            waiting.forEach { it.cancel(cause) }
        }
    }
}
