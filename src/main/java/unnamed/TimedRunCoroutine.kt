package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/**
 * Runs the scroll animation under the scroll mutex; pending requests are resumed on
 * success and cancelled with the cancellation cause otherwise.
 */
fun InViewScroller.animationTask(
    animationState: ScrollAnimationState,
    spec: ScrollSpec,
    size: Long
): suspend CoroutineScope.() -> Unit = {
    val requests = pendingRequests
    val animationJob = coroutineContext.job

    var caughtException: CancellationException? = null
    try {
        isAnimating = true
        scrollMutex.mutate(ScrollPriority.Default) {
            runAnimation(animationState, spec, size, animationJob)
        }
        requests.resumeAll()
    } catch (e: CancellationException) {
        // Kept as the cause for cancelling pending requests. Non-cancellation failures leave it
        // null.
        caughtException = e
        throw e
    } finally {
        // Runs on every exit path, so the flags reset and pending requests are cancelled even
        // after a failure.
        isAnimating = false
        requests.cancelAll(caughtException)
        trackingFocus = false
    }
}
