/*
 * Builds the body of the scroll animation for bring-into-view requests: it marks the animation as
 * running, animates under the scroll mutex, then settles every queued request and clears both
 * flags.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.BringIntoViewSpec
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/**
 * Runs the scroll animation under the scroll mutex; pending requests are resumed on
 * success and cancelled with the cancellation cause otherwise.
 */
fun ContentInViewNode.animationTask(
    animationState: Animatable<Float, AnimationVector1D>,
    spec: BringIntoViewSpec,
    size: Long
): suspend CoroutineScope.() -> Unit = {
    val requests = bringIntoViewRequests
    val animationJob = coroutineContext.job

    var caughtException: CancellationException? = null
    try {
        isAnimationRunning = true
        scrollMutex.mutate(MutatePriority.Default) {
            runAnimation(animationState, spec, size, animationJob)
        }
        // Reached only when the animation under the mutex returned normally.
        requests.resumeAndRemoveAll()
    } catch (e: CancellationException) {
        caughtException = e
        throw e
    } finally {
        isAnimationRunning = false
        // Runs on every exit; the cause is null unless a CancellationException was caught, so
        // other exceptions also pass null.
        requests.cancelAndRemoveAll(caughtException)
        trackingFocusedChild = false
    }
}
