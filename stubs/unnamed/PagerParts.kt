@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Stand-ins: the pager pieces SliderValueHandler (Compose foundation's PagerWrapperFlingBehavior) calls: PagerState
// (over the real PagerState; its measured layout's scope and snapToItem are internal to foundation, reached as the
// real fling behavior reaches them), RemainingDistanceCallback (kind 25 of the R8 lambda group: the fling's remaining
// distance, in pages, sets the pager's target page) and SettleAction (kind 4: stops the pager's running scroll).
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt
import androidx.compose.foundation.pager.PagerMeasureResult as RealPagerMeasureResult
import androidx.compose.foundation.pager.PagerState as RealPagerState

class PagerState(@JvmField val real: RealPagerState) {
    val currentPageOffsetFraction: Float get() = real.currentPageOffsetFraction

    val currentPage: Int get() = real.currentPage

    /** Whether the pager's scroll is running. */
    val isScrollInProgress: Boolean get() = real.isScrollInProgress

    /** The pager's last measured layout; its coroutineScope is the scope the layout was measured in. */
    val layoutInfoState: State<PagerMeasureResult> = object : State<PagerMeasureResult> {
        override val value: PagerMeasureResult get() = PagerMeasureResult((real.layoutInfo as RealPagerMeasureResult).coroutineScope)
    }

    class PagerMeasureResult(val coroutineScope: CoroutineScope)

    /** Moves the pager to [page] at [pageOffsetFraction] without animating (remeasured at once when [forceRemeasure]). */
    fun snapToItem(page: Int, pageOffsetFraction: Float, forceRemeasure: Boolean) =
        real.snapToItem(page, pageOffsetFraction, forceRemeasure)
}

class RemainingDistanceCallback(
    private val kind: Int,
    private val handler: SliderValueHandler,
    private val scope: ScrollScope
) : (Float) -> Unit {
    override fun invoke(remainingDistance: Float) {
        check(kind == 25) { "No fling callback of kind $kind" }
        val pager = handler.pagerState.real
        val pageSize = pager.layoutInfo.pageSize + pager.layoutInfo.pageSpacing
        val pages = if (pageSize != 0) remainingDistance / pageSize else 0f
        with(pager) { scope.updateTargetPage(pages.roundToInt() + pager.currentPage) }
    }
}

class SettleAction(
    private val pagerState: PagerState,
    completion: Continuation<Unit>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 4) { "No settle action of kind $kind" }
        pagerState.real.stopScroll()
    }
}
