// Stand-ins: the Compose semantics parts ComposeUtils2's uncovered-nodes walk inlined (R8 merged them into it), each
// handing on to the real API: SemanticsOwner, SemanticsTreeNode (SemanticsNode), SemanticsConfig
// (SemanticsConfiguration, its key/value table a real MutableScatterMap), SemanticsKey and SemanticsProps/SemanticsActions
// (SemanticsPropertyKey, SemanticsProperties, SemanticsActions) and Coordinator (the node's bounds coordinator, open for
// PlacedCoordinator).
package unnamed

import androidx.collection.MutableScatterMap
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsActions as RealSemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsOwner as RealSemanticsOwner
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey as RealKey
import androidx.compose.ui.geometry.Rect

private fun Rect.toBounds() = BoundsRect(left, top, right, bottom)

/** SemanticsOwner: the unmerged root node. */
class SemanticsOwner(@JvmField val real: RealSemanticsOwner) {
    fun getUnmergedRootSemanticsNode() = SemanticsTreeNode(real.unmergedRootSemanticsNode)
}

/** SemanticsNode of the unmerged tree. */
class SemanticsTreeNode(@JvmField val real: SemanticsNode) {
    @JvmField val id = real.id
    @JvmField val layoutNode = LayoutTreeNode(real.layoutInfo)
    @JvmField val config = SemanticsConfig(real.config)
    fun getBoundsInRoot() = real.boundsInRoot.toBounds()
    fun getTouchBoundsInRoot() = real.touchBoundsInRoot.toBounds()
    fun isFake() = SemanticsInternals.isFake(real)
    fun getParent() = real.parent?.let { SemanticsTreeNode(it) }
    fun findCoordinatorToGetBounds() = SemanticsInternals.findCoordinatorToGetBounds(real)?.let { Coordinator(it) }
    fun getOuterSemanticsNode() = NodeLookup(SemanticsInternals.outerSemanticsNode(real))

    companion object {
        /** The children with fake nodes (bit 4: the defaults of the replaced-children list). */
        @JvmStatic fun getChildren(mask: Int, node: SemanticsTreeNode): List<SemanticsTreeNode> =
            SemanticsInternals.getChildren(node.real).map { SemanticsTreeNode(it) }
    }
}

/** SemanticsConfiguration: whether it merges its descendants, its properties. */
class SemanticsConfig(real: SemanticsConfiguration) {
    @JvmField val isMergingSemanticsOfDescendants = real.isMergingSemanticsOfDescendants
    /** Its key/value table, a scatter map of SemanticsKey to value (the Java reads its slot arrays). */
    @JvmField val props = MutableScatterMap<SemanticsKey, Any?>().also { m -> real.forEach { m[SemanticsKey(it.key)] = it.value } }
}

/** SemanticsPropertyKey: isImportantForAccessibility whether it makes a node important for accessibility. */
class SemanticsKey(@JvmField val real: RealKey<*>) {
    @JvmField val isImportantForAccessibility = SemanticsInternals.isImportantForAccessibility(real)
    override fun equals(other: Any?) = other is SemanticsKey && other.real == real
    override fun hashCode() = real.hashCode()
}

object SemanticsProps {
    @JvmField val VerticalScrollAxisRange = SemanticsKey(SemanticsProperties.VerticalScrollAxisRange)
    @JvmField val HorizontalScrollAxisRange = SemanticsKey(SemanticsProperties.HorizontalScrollAxisRange)
    @JvmField val InvisibleToUser = SemanticsKey(SemanticsProperties.InvisibleToUser)
    @JvmField val HideFromAccessibility = SemanticsKey(SemanticsProperties.HideFromAccessibility)
}

object SemanticsActions {
    /** OnClick: a node with it gets the minimum touch target in its touch bounds. */
    @JvmField val OnClick = SemanticsKey(RealSemanticsActions.OnClick)
}

/** A node's layout coordinator: its tail node's attached state, transparency, bounds of another in it, its size. */
open class Coordinator(@JvmField val real: LayoutCoordinates) {
    @JvmField val isAttached = SemanticsInternals.isTailAttached(real)
    @JvmField val measuredSize: Any = real.size
    fun getTail() = this
    fun isTransparent() = SemanticsInternals.isTransparent(real)
    fun localBoundingBoxOf(other: Coordinator, clip: Boolean) = real.localBoundingBoxOf(other.real, clip).toBounds()
}
