// Stand-ins for compose-foundation's WrapContentNode (the node behind Modifier.wrapContentSize) and the values its
// placement step (OffsetTransform) reads under renamed names, also read by material3 Scaffold's placement step
// (RowLayoutPolicy, with `DividerSpec` its FabPlacement): `AlignmentNode` is a real layout node measuring its
// content loosely and placing it where its alignment callback says; `MeasuredPlaceable` a real Placeable with its
// size; `IntSizeValue`/`IntOffsetValue` Compose's IntSize/IntOffset packed in a Long; `PlacementScope` the real
// placement scope.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

class IntSizeValue(@JvmField val packedValue: Long) {
    val width: Int get() = (packedValue shr 32).toInt()
    val height: Int get() = packedValue.toInt()
}

class IntOffsetValue(@JvmField val packedValue: Long)

class MeasuredPlaceable(@JvmField val placeable: Placeable) {
    @JvmField val width: Int = placeable.width
    @JvmField val height: Int = placeable.height
}

class PlacementScope(@JvmField val scope: Placeable.PlacementScope) {
    companion object {
        /** Places [measured] at the packed position (x in the high 32 bits, y in the low 32 bits). */
        @JvmStatic
        fun place(placementScope: PlacementScope, measured: MeasuredPlaceable, position: Long) {
            with(placementScope.scope) { measured.placeable.place(IntOffset((position shr 32).toInt(), position.toInt())) }
        }

        @JvmStatic
        fun place(placementScope: PlacementScope, measured: MeasuredPlaceable, x: Int, y: Int) {
            with(placementScope.scope) { measured.placeable.place(x, y) }
        }
    }
}

/** material3's FabPlacement: where Scaffold puts the floating action button ([offset] is its left edge). */
class DividerSpec(@JvmField val offset: Int, @JvmField val width: Int, @JvmField val height: Int)

/** [alignment] takes the free space (IntSizeValue) and the layout direction and answers an IntOffsetValue. */
class AlignmentNode(@JvmField var alignment: (Any?, Any?) -> Any?) : Modifier.Node(), LayoutModifierNode {
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
        val width = placeable.width.coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = placeable.height.coerceIn(constraints.minHeight, constraints.maxHeight)
        val step = OffsetTransform(this@AlignmentNode, width, MeasuredPlaceable(placeable), height, this)
        return layout(width, height) { step.invoke(PlacementScope(this)) }
    }
}
