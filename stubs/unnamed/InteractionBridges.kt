// Stand-ins for the Compose foundation and kotlinx.coroutines types the first-commit lambdas use: the interfaces carry
// the members the lambdas read (AbstractClickableNode, ChannelFlowOperator), SendingCollector sends into a real
// channel and TriStateToggleableElement is the real modifier.
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.SendChannel

/** A clickable node's interaction source (AbstractClickableNode). */
interface AbstractClickableNode {
    val interactionSource: MutableInteractionSource?
}

/** Sends each value into the channel (kotlinx SendingCollector). */
class SendingCollector(private val channel: SendChannel<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = channel.send(value)
}

/** A channel flow operator's upstream (ChannelFlowOperator.flowCollect). */
interface ChannelFlowOperator {
    suspend fun flowCollect(collector: FlowCollector<Any?>)
}

/** Modifier.triStateToggleable (TriStateToggleableElement), the real modifier; role is a semantics Role or null. */
class TriStateToggleableElement(state: ToggleableState, interactionSource: MutableInteractionSource?, indication: Indication?,
    enabled: Boolean, role: Any?, onClick: Function0<*>) :
    Modifier2(Modifier.triStateToggleable(state, interactionSource, indication, enabled, role as Role?) { onClick.invoke() })
