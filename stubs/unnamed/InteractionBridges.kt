// Stand-ins for the Compose foundation and kotlinx.coroutines flow types the first-commit lambdas name under
// other names: each alias is the real library type; the interfaces carry the members the lambdas read, and
// ChannelCollector sends into a real channel.
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.SendChannel

typealias PressStart = PressInteraction.Press
typealias PressRelease = PressInteraction.Release
typealias PressCancel = PressInteraction.Cancel

/** A clickable node's interaction source (AbstractClickableNode). */
interface PressableNode {
    val interactionSource: MutableInteractionSource?
}

typealias ProducerChannel = ProducerScope<Any?>
typealias ValueCollector = FlowCollector<Any?>
/** Sends each value into the channel (kotlinx SendingCollector). */
class ChannelCollector(private val channel: SendChannel<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = channel.send(value)
}

/** A channel flow operator's upstream (ChannelFlowOperator.flowCollect). */
interface ChannelFlowSource {
    suspend fun collectInto(collector: FlowCollector<Any?>)
}

/** A remembered MutableInteractionSource (the real one). */
class InteractionTracker : MutableInteractionSource by MutableInteractionSource()

/** Modifier.triStateToggleable (TriStateToggleableElement), the real modifier; role is a semantics Role or null. */
class ToggleableElement(state: ToggleableState, interactionSource: MutableInteractionSource?, indication: Indication?,
    enabled: Boolean, role: Any?, onClick: Function0<*>) :
    Modifier2(Modifier.triStateToggleable(state, interactionSource, indication, enabled, role as Role?) { onClick.invoke() })
