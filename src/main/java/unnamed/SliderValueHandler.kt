/*
 * Wraps a targeted fling. It runs upstream's fling with a RemainingDistanceCallback, then snaps
 * the pager back onto its current page when a tiny leftover offset remains, and returns upstream's
 * result unchanged.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import kotlinx.coroutines.launch
import kotlin.math.abs

class SliderValueHandler(
    private val upstream: TargetedFlingBehavior,
    val pagerState: PagerState
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        val value = with(upstream) {
            performFling(
                initialVelocity,
                RemainingDistanceCallback(25, this@SliderValueHandler, this@performFling)
            )
        }

        // Snaps only for a nonzero fraction below 0.001 in size. For example, 0.0005 snaps, while
        // 0 or 0.3 leaves the pager as it is.
        if (pagerState.currentPageOffsetFraction == 0f || !(abs(pagerState.currentPageOffsetFraction) < 0.001)) {
            pagerState.currentPageOffsetFraction
        } else {
            // A tiny leftover offset is snapped back onto the current page
            val currentPage = pagerState.currentPage
            if (pagerState.isScrollInProgress) {
                // If a scroll is still running, SettleAction is launched in the layout's coroutine
                // scope before the snap.
                pagerState.layoutInfoState.value.coroutineScope.launch(block = SettleAction(pagerState, null, 4))
            }
            pagerState.snapToItem(currentPage, 0f, false)
        }
        return value
    }
}
