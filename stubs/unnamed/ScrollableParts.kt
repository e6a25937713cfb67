// Stand-ins for Compose foundation's scrollable modifier pieces SlotKey (ScrollableElement) names under other names:
// NodeElement is the real ModifierNodeElement, SlotType the Orientation, FlowSource a MutableInteractionSource, and
// SlotNode (ScrollableNode) delegates to the node of the real Modifier.scrollable element, updating it in place.
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.ModifierNodeElement

/** A modifier element creating and updating a Modifier.Node (ModifierNodeElement). */
abstract class NodeElement : ModifierNodeElement<Modifier.Node>()

/** The scroll orientation (Orientation). */
enum class SlotType(val orientation: Orientation) { Vertical(Orientation.Vertical), Horizontal(Orientation.Horizontal) }

/** The interaction source a scrollable reports drags to (MutableInteractionSource). */
interface FlowSource : MutableInteractionSource

/** The scrollable node (ScrollableNode); overscroll, fling and bring-into-view are always null here (the defaults). */
class SlotNode(
    overscrollEffect: Any?, flingBehavior: Any?, bringIntoViewSpec: Any?, interactionSource: FlowSource?,
    orientation: SlotType, state: ScrollableState, enabled: Boolean, reverseDirection: Boolean,
) : DelegatingNode() {
    private val scrollableNode = delegate(element(interactionSource, orientation, state, enabled, reverseDirection).create())

    fun updateNode(
        overscrollEffect: Any?, flingBehavior: Any?, bringIntoViewSpec: Any?, interactionSource: FlowSource?,
        orientation: SlotType, state: ScrollableState, enabled: Boolean, reverseDirection: Boolean,
    ) = element(interactionSource, orientation, state, enabled, reverseDirection).update(scrollableNode)
}

@Suppress("UNCHECKED_CAST")
private fun element(source: FlowSource?, type: SlotType, state: ScrollableState, enabled: Boolean, reverse: Boolean) =
    Modifier.scrollable(state, type.orientation, enabled, reverse, null, source) as ModifierNodeElement<Modifier.Node>
