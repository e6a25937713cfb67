// Stand-ins: a layout modifier's intrinsic-size step as the compiled Java names it (IntrinsicSizeModifier):
// IntrinsicLayoutNode a LayoutModifierNode (min/max intrinsic width and height, measure), WrappedIntrinsicMeasureScope,
// IntrinsicSizeKind IntrinsicSize, WrappedMeasureResult MeasureResult, ComposeErrors' throwIllegalArgumentException. Each is or holds the real object.
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureResult

interface IntrinsicLayoutNode {
    fun minIntrinsicWidth(scope: WrappedIntrinsicMeasureScope, measurable: WrappedMeasurable, height: Int): Int
    fun minIntrinsicHeight(scope: WrappedIntrinsicMeasureScope, measurable: WrappedMeasurable, width: Int): Int
    fun maxIntrinsicWidth(scope: WrappedIntrinsicMeasureScope, measurable: WrappedMeasurable, height: Int): Int
    fun maxIntrinsicHeight(scope: WrappedIntrinsicMeasureScope, measurable: WrappedMeasurable, width: Int): Int
    fun measure(scope: WrappedMeasureScope, measurable: WrappedMeasurable, constraints: Long): WrappedMeasureResult
}

class WrappedIntrinsicMeasureScope(@JvmField val real: IntrinsicMeasureScope)

enum class IntrinsicSizeKind(@JvmField val real: IntrinsicSize) { Min(IntrinsicSize.Min), Max(IntrinsicSize.Max) }

class WrappedMeasureResult(@JvmField val real: MeasureResult) : MeasureResult by real

object ComposeErrors {
    @JvmStatic fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
}
