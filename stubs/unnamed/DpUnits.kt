// Stand-in for Compose's Dp helpers (DpUnits): equality and text of a Dp held as a raw float, handed on to the real
// Dp value class.
package unnamed

import androidx.compose.ui.unit.Dp

object DpUnits {
    @JvmStatic fun areEqual(a: Float, b: Float): Boolean = Dp(a) == Dp(b)
    @JvmStatic fun format(value: Float): String = Dp(value).toString()
}
