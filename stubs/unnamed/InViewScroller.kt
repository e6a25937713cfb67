// Stand-ins: Compose foundation's ContentInViewNode (InViewScroller: the bring-into-view node whose animation task
// TimedRunCoroutine builds; each node gives runAnimation its own scroll) with its request queue, and the types the
// task takes under renamed names: ScrollPriority (the real MutatePriority), ScrollSpec (the real BringIntoViewSpec),
// ScrollAnimationState (a real Animatable of the remaining scroll). The scroll mutex is the real MutatorMutex.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.BringIntoViewSpec
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlin.coroutines.resume

typealias ScrollPriority = MutatePriority

typealias ScrollSpec = BringIntoViewSpec

typealias ScrollAnimationState = Animatable<Float, AnimationVector1D>

abstract class InViewScroller {
    /** Bring-into-view requests waiting for the running animation to end. */
    val pendingRequests = Requests()
    var isAnimating = false
    var trackingFocus = false
    val scrollMutex = MutatorMutex()

    /** Scrolls until the requested content is in view (size: the viewport's packed IntSize). */
    abstract suspend fun runAnimation(
        animationState: ScrollAnimationState,
        spec: ScrollSpec,
        size: Long,
        animationJob: Job
    )

    class Requests : ArrayList<CancellableContinuation<Unit>>() {
        fun resumeAll() {
            val waiting = toList()
            clear()
            waiting.forEach { if (it.isActive) it.resume(Unit) }
        }

        fun cancelAll(cause: Throwable?) {
            val waiting = toList()
            clear()
            waiting.forEach { it.cancel(cause) }
        }
    }
}
