// Stand-ins for the names SessionUtils.kt (Compose foundation's Scrollable.kt facade) gives its parts: the scrollable
// state, orientation and element (SlotKey), the scroll priority, the default motion scale and scroll scope, and the
// semantics scroll-by (a real ScrollableState scrolled along one axis in a real scroll block).
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.ModifierNodeElement

typealias SessionStore = ScrollableState
typealias SessionPolicy = Orientation
typealias SessionEntry = ModifierNodeElement<Modifier.Node>
typealias RunPriority = MutatePriority

/** The scroll animations' motion scale (1). */
class SessionConfig : MotionDurationScale {
    override val scaleFactor: Float get() = 1f
}

/** A scroll scope that consumes everything it is given. */
class SessionClock : ScrollScope {
    override fun scrollBy(pixels: Float): Float = pixels
}

/** A scrollable state along one axis: runs scroll blocks and packs an axis value into an offset. */
class TimeSource(val state: ScrollableState, val orientation: Orientation) {
    suspend fun execute(priority: MutatePriority, block: SessionReadBlock) = state.scroll(priority) { block.run(this) }

    fun toPacked(value: Float): Long =
        (if (orientation == Orientation.Horizontal) Offset(value, 0f) else Offset(0f, value)).packedValue

    fun axis(offset: Offset): Float = if (orientation == Orientation.Horizontal) offset.x else offset.y
}

/** The consumed scroll a block reports. */
class TimeHolder {
    var value = 0f
}

/** Scrolls [source] by the packed offset [time] and keeps what was consumed in [result]. */
class SessionReadBlock(private val source: TimeSource, private val time: Long, private val result: TimeHolder) {
    fun run(scope: ScrollScope) {
        result.value = scope.scrollBy(source.axis(Offset(time)))
    }
}
