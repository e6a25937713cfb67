// Stand-ins: the pointer-input pieces PointerGestureCoroutine (a text selection's subsequent press and a double
// tap's second down) calls: AwaitPointerEventScope (over the real one; currentEvent.changes its current event's
// changes), PointerInputChange (over a real one: uptimeMillis, consume()), DownResolution (the press's resolution),
// TouchSlopCallback (the touch-slop callback the R8 lambda group builds, kind 25: consume the change, keep the
// over-slop, a packed Offset in a Kotlin Ref.LongRef), DragGestureDetector.awaitTouchSlopOrCancellation and
// TapGestureDetector.awaitFirstDown (the real ones). The awaits run on the real scope, within the caller's coroutine.
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as RealAwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent as RealPointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange as RealPointerInputChange

class AwaitPointerEventScope(@JvmField val real: RealAwaitPointerEventScope) {
    /** The scope's current event. */
    val currentEvent: PointerEvent get() = PointerEvent(real.currentEvent)

    /** A pointer event and its changes. */
    class PointerEvent(event: RealPointerEvent) {
        val changes: List<PointerInputChange> = event.changes.map { PointerInputChange(it) }
    }

    /** Runs [block] on the real scope as part of the calling coroutine. */
    internal suspend fun <T> within(block: suspend RealAwaitPointerEventScope.() -> T): T =
        suspendCoroutineUninterceptedOrReturn { block.startCoroutineUninterceptedOrReturn(real, it) }
}

class PointerInputChange(@JvmField val real: RealPointerInputChange) {
    val uptimeMillis: Long get() = real.uptimeMillis

    fun consume() = real.consume()
}

enum class DownResolution { Drag, Up, Cancel }

class TouchSlopCallback(private val kind: Int, private val overSlop: Ref.LongRef) : (RealPointerInputChange, Offset) -> Unit {
    override fun invoke(change: RealPointerInputChange, over: Offset) {
        check(kind == 25) { "No touch-slop callback of kind $kind" }
        change.consume()
        overSlop.element = over.packedValue
    }
}

object DragGestureDetector {
    /** The change that passed the touch slop, or null when the pointer went up or the gesture was consumed. */
    suspend fun awaitTouchSlopOrCancellation(scope: AwaitPointerEventScope, pointerId: Long, onSlop: TouchSlopCallback): PointerInputChange? =
        scope.within { awaitTouchSlopOrCancellation(PointerId(pointerId), onSlop) }?.let { PointerInputChange(it) }
}

object TapGestureDetector {
    suspend fun awaitFirstDown(scope: AwaitPointerEventScope): PointerInputChange = PointerInputChange(scope.within { awaitFirstDown() })
}
