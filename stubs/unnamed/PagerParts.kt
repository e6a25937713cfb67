@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Stand-ins: the pager pieces SliderValueHandler (Compose foundation's PagerWrapperFlingBehavior) calls under renamed
// names: PagerController (the real PagerState; its measured layout's scope and snapToItem are internal to
// foundation, reached as the real fling behavior reaches them), RemainingDistanceCallback (kind 25 of the R8 lambda
// group: the fling's remaining distance, in pages, sets the pager's target page) and SettleAction (kind 4: stops the
// pager's running scroll).
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.pager.PagerMeasureResult
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt

class PagerController(@JvmField val real: PagerState) {
    fun offsetFraction(): Float = real.currentPageOffsetFraction

    fun currentPage(): Int = real.currentPage

    /** The pager's scroll: pending while one runs. */
    val settleState: Settle get() = Settle()

    inner class Settle {
        fun isPending(): Boolean = real.isScrollInProgress
    }

    /** The pager's last measured layout; its coroutineScope is the scope the layout was measured in. */
    val layout: State<Measured> = object : State<Measured> {
        override val value: Measured get() = Measured((real.layoutInfo as PagerMeasureResult).coroutineScope)
    }

    class Measured(val coroutineScope: CoroutineScope)

    /** Moves the pager to [page] at [offsetFraction] without animating (remeasured at once when [forceRemeasure]). */
    fun applyPosition(offsetFraction: Float, page: Int, forceRemeasure: Boolean) =
        real.snapToItem(page, offsetFraction, forceRemeasure)
}

class RemainingDistanceCallback(
    private val kind: Int,
    private val handler: SliderValueHandler,
    private val scope: ScrollScope
) : (Float) -> Unit {
    override fun invoke(remainingDistance: Float) {
        check(kind == 25) { "No fling callback of kind $kind" }
        val pager = handler.controller.real
        val pageSize = pager.layoutInfo.pageSize + pager.layoutInfo.pageSpacing
        val pages = if (pageSize != 0) remainingDistance / pageSize else 0f
        with(pager) { scope.updateTargetPage(pages.roundToInt() + pager.currentPage) }
    }
}

class SettleAction(
    private val controller: PagerController,
    completion: Continuation<Unit>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 4) { "No settle action of kind $kind" }
        controller.real.stopScroll()
    }
}
