// Stand-ins: a layout modifier's intrinsic-size step as the compiled Java names it (IntrinsicSizeModifier): yh1
// LayoutModifierNode (W/f min/max intrinsic width, F/q min/max intrinsic height, e measure), rq1 IntrinsicMeasureScope,
// xb1 IntrinsicSize, gw1 MeasureResult, m91 Compose's throwIllegalArgumentException. Each is or holds the real object.
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureResult

interface yh1 {
    fun W(scope: rq1, measurable: aw1, height: Int): Int
    fun F(scope: rq1, measurable: aw1, width: Int): Int
    fun f(scope: rq1, measurable: aw1, height: Int): Int
    fun q(scope: rq1, measurable: aw1, width: Int): Int
    fun e(scope: hw1, measurable: aw1, constraints: Long): gw1
}

class rq1(@JvmField val real: IntrinsicMeasureScope)

enum class xb1(@JvmField val real: IntrinsicSize) { Min(IntrinsicSize.Min), Max(IntrinsicSize.Max) }

class gw1(@JvmField val real: MeasureResult) : MeasureResult by real

object m91 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
