// Stand-ins for the parts SessionUtils.kt (Compose foundation's Scrollable.kt facade) uses: the default motion scale
// and scroll scope, and the semantics scroll-by (ScrollingLogic: a real ScrollableState scrolled along one axis in a
// real scroll block, SemanticsScrollBlock).
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

/** The scroll animations' motion scale (1). */
class DefaultScrollMotionDurationScale : MotionDurationScale {
    override val scaleFactor: Float get() = 1f
}

/** A scroll scope that consumes everything it is given. */
class NoOpScrollScope : ScrollScope {
    override fun scrollBy(pixels: Float): Float = pixels
}

/** A scrollable state along one axis: runs scroll blocks and packs an axis value into an offset. */
class ScrollingLogic(val scrollableState: ScrollableState, val orientation: Orientation) {
    suspend fun scroll(priority: MutatePriority, block: SemanticsScrollBlock) = scrollableState.scroll(priority) { block.run(this) }

    fun toOffset(value: Float): Long =
        (if (orientation == Orientation.Horizontal) Offset(value, 0f) else Offset(0f, value)).packedValue

    fun toFloat(offset: Offset): Float = if (orientation == Orientation.Horizontal) offset.x else offset.y
}

/** Scrolls [scrollingLogic] by the packed offset [offset] and keeps what was consumed in [consumed]. */
class SemanticsScrollBlock(private val scrollingLogic: ScrollingLogic, private val offset: Long, private val consumed: Ref.FloatRef) {
    fun run(scope: ScrollScope) {
        consumed.element = scope.scrollBy(scrollingLogic.toFloat(Offset(offset)))
    }
}
