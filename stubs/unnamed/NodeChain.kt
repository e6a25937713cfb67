// Stand-ins: the layout internals ComposeUtils2 and ActionDialogContent inlined, under their names: NodeChain (a layout
// node's modifier chain and inner coordinator), PlacedCoordinator (the inner coordinator, InnerNodeCoordinator),
// NodeLookup (a semantics node's outer SemanticsModifierNode, over the real node) and ObserverElement (the real
// onGloballyPositioned element).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * NodeChain: head is the first modifier node (an empty chain's head is its tail sentinel, of no kinds), tail the last,
 * from which an ancestor walk goes on; innerCoordinator the layout node's inner coordinator.
 */
class NodeChain(@JvmField val innerCoordinator: PlacedCoordinator) {
    @JvmField var head = NodeLink(0)
    @JvmField var tail: ModifierNode? = null
}

/** A layout node's inner coordinator (InnerNodeCoordinator). */
class PlacedCoordinator(real: LayoutCoordinates) : Coordinator(real)

/** A semantics node's outer SemanticsModifierNode, as the modifier node it is. */
class NodeLookup(@JvmField val real: Modifier.Node) : ModifierNode(null)

/** A modifier calling [observer] with the node's coordinates each time it is positioned (onGloballyPositioned). */
class ObserverElement(observer: ActionHandler) : UiModifier(Modifier.onGloballyPositioned { observer.invoke(it) })
