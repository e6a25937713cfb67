// Stand-ins: the pointer-input pieces PointerGestureCoroutine (a text selection's subsequent press and a double
// tap's second down) calls under obfuscated names: j73 the real AwaitPointerEventScope (l.z.a: its current event's
// changes), mi2 a real PointerInputChange (b its uptime, a() consumes it), nn2 the drag's over-slop (h: a packed
// Offset), lj0 the press's resolution (DownResolution), x the touch-slop callback the R8 lambda group builds (kind
// 25: consume the change, keep the over-slop), ok0.c the real awaitTouchSlopOrCancellation and b83.b the real
// awaitFirstDown. The awaits run on the real scope, within the caller's coroutine.
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class j73(@JvmField val real: AwaitPointerEventScope) {
    /** The pointer input node the scope serves (l), its current event (z). */
    val l: Node get() = Node()

    inner class Node {
        val z: Event get() = Event(real.currentEvent)
    }

    /** A pointer event; a its changes. */
    class Event(event: PointerEvent) {
        val a: List<mi2> = event.changes.map { mi2(it) }
    }

    /** Runs [block] on the real scope as part of the calling coroutine. */
    internal suspend fun <T> within(block: suspend AwaitPointerEventScope.() -> T): T =
        suspendCoroutineUninterceptedOrReturn { block.startCoroutineUninterceptedOrReturn(real, it) }
}

class mi2(@JvmField val real: PointerInputChange) {
    val b: Long get() = real.uptimeMillis

    fun a() = real.consume()
}

class nn2(@JvmField var h: Long = Offset.Unspecified.packedValue)

enum class lj0 { Drag, Up, Cancel }

class x(private val kind: Int, private val overSlop: nn2) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, over: Offset) {
        check(kind == 25) { "No touch-slop callback of kind $kind" }
        change.consume()
        overSlop.h = over.packedValue
    }
}

object ok0 {
    /** The change that passed the touch slop, or null when the pointer went up or the gesture was consumed. */
    suspend fun c(scope: j73, pointerId: Long, onSlop: x): mi2? =
        scope.within { awaitTouchSlopOrCancellation(PointerId(pointerId), onSlop) }?.let { mi2(it) }
}

object b83 {
    suspend fun b(scope: j73): mi2 = mi2(scope.within { awaitFirstDown() })
}
