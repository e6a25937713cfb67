// Stand-ins: the Compose UI node internals ActionDialogContent's layout-node setters (kinds 27, 28 and the default)
// reach under renamed names: the composition-locals map and its reads (ModifierSource, ModifierCarrier,
// ModifierSources, ModifierKeys: LocalDensity, LocalLayoutDirection, LocalViewConfiguration), the view configuration
// (DensityModifier) and measure policy (ModifierChange) over the real ones, a chain's modifier nodes (NodeLink,
// LocalConsumerNode, AggregateChildNode), the vector that walks delegates (NodeStack, NodeStacks), the re-attach of an
// updated consumer (NodeUpdates) and the node owner (NodeOwner, OwnerView: a View that redraws).
package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration

/** Something carrying a composition-locals map. */
interface ModifierCarrier {
    val locals: CompositionLocalMap
}

/** A node's resolved composition locals (CompositionLocalMap). */
class ModifierSource(override val locals: CompositionLocalMap) : ModifierCarrier

object ModifierSources {
    /** The local's value in the carrier's map. */
    @JvmStatic fun read(carrier: ModifierCarrier, key: CompositionLocal<*>): Any? = carrier.locals[key]
}

object ModifierKeys {
    @JvmField val scaleKey: CompositionLocal<*> = LocalDensity
    @JvmField val placementKey: CompositionLocal<*> = LocalLayoutDirection
    @JvmField val densityKey: CompositionLocal<*> = LocalViewConfiguration
}

/** ViewConfiguration. */
class DensityModifier(real: ViewConfiguration) : ViewConfiguration by real

/** A measure policy (MeasurePolicy). */
class ModifierChange(real: MeasurePolicy) : MeasurePolicy by real

/**
 * A modifier node in a chain (Modifier.Node): its kind bits and those of it and every node after it, the next node,
 * the node it delegates to, whether it is attached, and whether it awaits attach to be invalidated.
 */
open class NodeLink(@JvmField val kindSet: Int) {
    @JvmField var aggregateMask = kindSet
    @JvmField var child: NodeLink? = null
    @JvmField var delegate: NodeLink = this
    @JvmField var attached = false
    @JvmField var pending = false
    @JvmField var changes = 0

    /** The node's inputs changed: it counts the change for its next update. */
    open fun onModifierChanged() {
        changes++
    }
}

/** A node reading composition locals (CompositionLocalConsumerModifierNode). */
open class LocalConsumerNode(kindSet: Int) : NodeLink(kindSet)

/** A node delegating to a chain of nodes (DelegatingNode). */
open class AggregateChildNode(kindSet: Int) : NodeLink(kindSet) {
    @JvmField var delegateHead: NodeLink? = null
}

/** A growable stack of nodes (MutableVector). */
class NodeStack(@JvmField var items: Array<NodeLink?>) {
    @JvmField var size = 0

    fun add(node: NodeLink) {
        if (size == items.size) items = items.copyOf(size * 2)
        items[size++] = node
    }
}

object NodeStacks {
    /** The last node pushed, removed; null for an empty or missing stack. */
    @JvmStatic fun pop(stack: NodeStack?): NodeLink? {
        if (stack == null || stack.size == 0) return null
        val node = stack.items[--stack.size]
        stack.items[stack.size] = null
        return node
    }
}

object NodeUpdates {
    /** An attached node whose locals changed is updated at once (autoInvalidateUpdatedNode). */
    @JvmStatic fun attach(node: NodeLink) {
        node.pending = false
        node.onModifierChanged()
    }
}

/** The owner of a node tree. */
interface NodeOwner

/** The owner as a View, redrawn when the root's layout inputs change. */
open class OwnerView(context: Context) : View(context), NodeOwner
