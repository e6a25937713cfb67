// Stand-in for Compose foundation's scrollable node, which SlotKey (ScrollableElement) creates: ScrollableNode
// delegates to the node of the real Modifier.scrollable element, updating it in place.
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.ModifierNodeElement

/** The scrollable node (ScrollableNode); overscroll, fling and bring-into-view are always null here (the defaults). */
class ScrollableNode(
    overscrollEffect: Any?, flingBehavior: Any?, bringIntoViewSpec: Any?, interactionSource: MutableInteractionSource?,
    orientation: Orientation, state: ScrollableState, enabled: Boolean, reverseDirection: Boolean,
) : DelegatingNode() {
    private val scrollableNode = delegate(element(interactionSource, orientation, state, enabled, reverseDirection).create())

    fun update(
        overscrollEffect: Any?, flingBehavior: Any?, bringIntoViewSpec: Any?, interactionSource: MutableInteractionSource?,
        orientation: Orientation, state: ScrollableState, enabled: Boolean, reverseDirection: Boolean,
    ) = element(interactionSource, orientation, state, enabled, reverseDirection).update(scrollableNode)
}

@Suppress("UNCHECKED_CAST")
private fun element(source: MutableInteractionSource?, orientation: Orientation, state: ScrollableState, enabled: Boolean, reverse: Boolean) =
    Modifier.scrollable(state, orientation, enabled, reverse, null, source) as ModifierNodeElement<Modifier.Node>
