// Stand-ins: kotlinx.coroutines' channel classes that ComposeUtils' Channel() builds, each the real channel:
// RendezvousChannel (a channel of a capacity) and ConflatedBufferedChannel (one with an overflow policy).
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

open class RendezvousChannel private constructor(@JvmField val real: Channel<Any?>, unused: Unit) : Channel<Any?> by real {
    constructor(capacity: Int, onUndelivered: Any?) : this(Channel(capacity), Unit)
    protected constructor(capacity: Int, policy: BufferOverflow) : this(Channel(capacity, policy), Unit)
}

class ConflatedBufferedChannel(capacity: Int, policy: BufferOverflow, @Suppress("UNUSED_PARAMETER") onUndelivered: Any?) :
    RendezvousChannel(capacity, policy)

/** The stage divider's drawing: a line of the given thickness across the middle of its height. */
class DividerDrawLambda(private val thickness: Float, private val color: Long) : ActionHandler {
    override fun invoke(scope: Any?): Any {
        val draw = scope as androidx.compose.ui.graphics.drawscope.DrawScope
        val y = draw.run { androidx.compose.ui.unit.Dp(thickness).toPx() } / 2
        draw.drawLine(color(color), androidx.compose.ui.geometry.Offset(0f, y),
            androidx.compose.ui.geometry.Offset(draw.size.width, y), draw.run { androidx.compose.ui.unit.Dp(thickness).toPx() })
        return Unit
    }
}

/** A modifier element naming its render context (owner, order, layer); equal elements name the same ones. */
class RenderContextModifier(@JvmField val owner: Any?, @JvmField val order: Any?, @JvmField val layer: Any?) : androidx.compose.ui.Modifier.Element {
    override fun equals(other: Any?) = other is RenderContextModifier && other.owner == owner && other.order == order && other.layer == layer
    override fun hashCode() = listOf(owner, order, layer).hashCode()
}
