// Stand-ins: kotlinx.coroutines' channel factory pieces under the names ComposeUtils' Channel() uses, each the real
// channel: RendezvousChannel (a channel of a capacity), BufferedChannel (one with an overflow policy), BufferPolicy
// (BufferOverflow) and ChannelCapacity (the default buffer, Channel.BUFFERED).
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

open class RendezvousChannel private constructor(@JvmField val real: Channel<Any?>, unused: Unit) : Channel<Any?> by real {
    constructor(capacity: Int, onUndelivered: Any?) : this(Channel(capacity), Unit)
    protected constructor(capacity: Int, policy: BufferPolicy) : this(Channel(capacity, policy.real), Unit)
}

class BufferedChannel(capacity: Int, policy: BufferPolicy, @Suppress("UNUSED_PARAMETER") onUndelivered: Any?) :
    RendezvousChannel(capacity, policy)

enum class BufferPolicy(@JvmField val real: BufferOverflow) {
    SUSPEND(BufferOverflow.SUSPEND), DROP_OLDEST(BufferOverflow.DROP_OLDEST), DROP_LATEST(BufferOverflow.DROP_LATEST)
}

object ChannelCapacity {
    @JvmField val defaultCapacity = Channel.BUFFERED
}

/** kotlinx.serialization's SerializationException for a class with no serializer. */
class MissingSerializerException(message: String) : kotlinx.serialization.SerializationException(message)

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
