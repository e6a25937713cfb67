// Stand-ins: the Compose semantics parts ComposeUtils2's uncovered-nodes walk inlined (R8 merged them into it), each
// handing on to the real API: SemanticsRoot (SemanticsOwner), SemanticsTreeNode (SemanticsNode), SemanticsConfig
// (SemanticsConfiguration), PropertyMap (its key/value table), SemanticsKey and SemanticsProps/SemanticsKeys
// (SemanticsPropertyKey, SemanticsProperties, SemanticsActions) and Coordinator (the node's bounds coordinator, open for
// PlacedCoordinator).
package unnamed

import androidx.collection.MutableScatterMap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey as RealKey
import androidx.compose.ui.geometry.Rect

private fun Rect.toBounds() = BoundsRect(left, top, right, bottom)

/** SemanticsOwner: the unmerged root node. */
class SemanticsRoot(@JvmField val real: SemanticsOwner) {
    fun getRootNode() = SemanticsTreeNode(real.unmergedRootSemanticsNode)
}

/** SemanticsNode of the unmerged tree. */
class SemanticsTreeNode(@JvmField val real: SemanticsNode) {
    @JvmField val id = real.id
    @JvmField val layoutNode = LayoutTreeNode(real.layoutInfo)
    @JvmField val config = SemanticsConfig(real.config)
    fun getBoundsInRoot() = real.boundsInRoot.toBounds()
    fun getTouchBounds() = real.touchBoundsInRoot.toBounds()
    fun isFake() = SemanticsInternals.isFake(real)
    fun getParent() = real.parent?.let { SemanticsTreeNode(it) }
    fun getCoordinator() = SemanticsInternals.boundsCoordinator(real)?.let { Coordinator(it) }
    fun getOuterSemanticsNode() = NodeLookup(SemanticsInternals.outerSemanticsNode(real))

    companion object {
        /** The children with fake nodes (bit 4: the defaults of the replaced-children list). */
        @JvmStatic fun getChildren(mask: Int, node: SemanticsTreeNode): List<SemanticsTreeNode> =
            SemanticsInternals.children(node.real).map { SemanticsTreeNode(it) }
    }
}

/** SemanticsConfiguration: whether it merges its descendants, its properties. */
class SemanticsConfig(real: SemanticsConfiguration) {
    @JvmField val mergeDescendants = real.isMergingSemanticsOfDescendants
    @JvmField val properties = PropertyMap(real)
}

/** A configuration's key/value table (a scatter map of SemanticsKey to value), with its slot arrays. */
class PropertyMap(real: SemanticsConfiguration) {
    private val map = MutableScatterMap<SemanticsKey, Any?>().also { m -> real.forEach { m[SemanticsKey(it.key)] = it.value } }
    @JvmField val metadata: LongArray = SemanticsInternals.metadata(map)
    @JvmField val keys: Array<Any?> = SemanticsInternals.keys(map)
    @JvmField val values: Array<Any?> = SemanticsInternals.values(map)
    fun containsKey(key: SemanticsKey) = map.containsKey(key)
    fun get(key: SemanticsKey) = map[key]
}

/** SemanticsPropertyKey: accessibilityRelevant whether it makes a node important for accessibility. */
class SemanticsKey(@JvmField val real: RealKey<*>) {
    @JvmField val accessibilityRelevant = SemanticsInternals.isImportant(real)
    override fun equals(other: Any?) = other is SemanticsKey && other.real == real
    override fun hashCode() = real.hashCode()
}

object SemanticsProps {
    @JvmField val VERTICAL_SCROLL = SemanticsKey(SemanticsProperties.VerticalScrollAxisRange)
    @JvmField val HORIZONTAL_SCROLL = SemanticsKey(SemanticsProperties.HorizontalScrollAxisRange)
    @JvmField val INVISIBLE = SemanticsKey(SemanticsProperties.InvisibleToUser)
    @JvmField val HIDDEN = SemanticsKey(SemanticsProperties.HideFromAccessibility)
}

object SemanticsKeys {
    /** OnClick: a node with it gets the minimum touch target in its touch bounds. */
    @JvmField val BOUNDS_KEY = SemanticsKey(SemanticsActions.OnClick)
}

/** A node's layout coordinator: its tail node's attached state, transparency, bounds of another in it, its size. */
open class Coordinator(@JvmField val real: LayoutCoordinates) {
    @JvmField val isAttached = SemanticsInternals.isTailAttached(real)
    @JvmField val measuredSize: Any = real.size
    fun getTail() = this
    fun isTransparent() = SemanticsInternals.isTransparent(real)
    fun localBoundsOf(other: Coordinator, clip: Boolean) = real.localBoundingBoxOf(other.real, clip).toBounds()
}
