// Stand-in for Compose UI's BlockGraphicsLayerModifier (the node behind Modifier.graphicsLayer { }), under its
// renamed name: a real layout node that places its content in a graphics layer the callback configures.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.invalidatePlacement
import androidx.compose.ui.unit.Constraints

class CallbackNode : Modifier.Node(), LayoutModifierNode {
    @JvmField var callback: Function1<*, *>? = null

    override val shouldAutoInvalidate: Boolean get() = false

    @Suppress("UNCHECKED_CAST")
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        val block = callback as GraphicsLayerScope.() -> Unit
        return layout(placeable.width, placeable.height) { placeable.placeWithLayer(0, 0, layerBlock = block) }
    }

    /** Places the content again, so the layer takes the new callback. */
    fun invalidate() {
        if (isAttached) invalidatePlacement()
    }
}
