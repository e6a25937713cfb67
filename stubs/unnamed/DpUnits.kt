// Stand-ins for Compose's Dp helpers under their renamed and minified names (DpUnits, nj0): equality and text of a
// Dp held as a raw float, handed on to the real Dp value class.
package unnamed

import androidx.compose.ui.unit.Dp

object DpUnits {
    @JvmStatic fun areEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
    @JvmStatic fun format(value: Float): String = Dp(value).toString()
}

object nj0 {
    @JvmStatic fun b(a: Float, b: Float): Boolean = DpUnits.areEqual(a, b)
    @JvmStatic fun c(value: Float): String = DpUnits.format(value)
}
