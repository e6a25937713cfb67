// Stand-ins: the focus beyond-bounds internals R8 merged into ComposeUtils2 (searchBeyondBounds): FocusTargetNode
// (LayoutAwareNode), DelegatingNode, MutableVector (MutableVectorRef), LazyLayoutBeyondBoundsModifierNode
// (BeyondBoundsModifier) over a real LazyListState, its scope as the real BeyondBoundsLayout.BeyondBoundsScope.
// Called members only. Directions are BeyondBoundsLayout.LayoutDirection values: Before 1, After 2, Left 3,
// Right 4, Above 5, Below 6.
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.layout.BeyondBoundsLayout
import androidx.compose.ui.unit.LayoutDirection

/** Compose's DelegatingNode: the first of the nodes it delegates to (linked through child). */
open class DelegatingNode : ModifierNode(null) {
    @JvmField var delegate: ModifierNode? = null
}

/** FocusTargetNode: the beyond-bounds layout it reads from its modifier locals. */
class LayoutAwareNode(private val beyondBoundsLayout: BeyondBoundsModifier?) : ModifierNode(null) {
    fun getBeyondBoundsLayout(): BeyondBoundsModifier? = beyondBoundsLayout
}

/** MutableVector of pending modifier nodes (a stack). */
class MutableVectorRef(content: Array<ModifierNode?>) {
    @JvmField val items = ArrayList<ModifierNode>(content.size)
    fun add(node: ModifierNode) = items.add(node)
    fun pop(): ModifierNode? = if (items.isEmpty()) null else items.removeAt(items.size - 1)
}

/** LazyListBeyondBoundsState: the item counts and placed indices of a real LazyListState. */
class BeyondBoundsState(private val list: LazyListState) {
    fun itemCount(): Int = list.layoutInfo.totalItemsCount
    fun hasVisibleItems(): Boolean = list.layoutInfo.visibleItemsInfo.isNotEmpty()
    fun firstPlacedIndex(): Int = list.firstVisibleItemIndex
    fun lastPlacedIndex(): Int = list.layoutInfo.visibleItemsInfo.last().index
    fun visibleCount(): Int = list.layoutInfo.visibleItemsInfo.size
}

/** LazyLayoutBeyondBoundsModifierNode: the intervals kept composed beyond the visible items. */
class BeyondBoundsModifier(
    @JvmField val state: BeyondBoundsState,
    @JvmField val intervals: IntervalList,
    private val reverseLayout: Boolean,
    private val layoutDirection: LayoutDirection,
    private val orientation: Orientation,
) : ModifierNode(null) {
    fun isForward(direction: Int): Boolean = when (direction) {
        1 -> false
        2 -> true
        5 -> reverseLayout
        6 -> !reverseLayout
        3 -> if (layoutDirection == LayoutDirection.Ltr) reverseLayout else !reverseLayout
        4 -> if (layoutDirection == LayoutDirection.Ltr) !reverseLayout else reverseLayout
        else -> throw IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction")
    }

    fun hasMoreContent(interval: Interval, direction: Int): Boolean {
        if (orientation == Orientation.Horizontal && (direction == 5 || direction == 6)) return false
        if (orientation == Orientation.Vertical && (direction == 3 || direction == 4)) return false
        return if (isForward(direction)) interval.end < state.itemCount() - 1 else interval.start > 0
    }

    companion object {
        /** The scope handed to the block when there is nothing to lay out. */
        @JvmField val EMPTY_SCOPE: BeyondBoundsLayout.BeyondBoundsScope = object : BeyondBoundsLayout.BeyondBoundsScope {
            override val hasMoreContent = false
        }
    }
}

/** The scope of one beyond-bounds step: more content while the current interval can still grow. */
class BeyondBoundsScope(private val layout: BeyondBoundsModifier, private val interval: ValueHolder, private val direction: Int) :
    BeyondBoundsLayout.BeyondBoundsScope {
    override val hasMoreContent: Boolean get() = layout.hasMoreContent(interval.element as Interval, direction)
}
