// Stand-ins: small Kotlin/Compose helpers under the renamed names ComposeHelpers calls: x00 Color(argb) and the
// sRGB conversion, l53 toDoubleOrNull, f53 take, trim, padStart with '0' and isBlank, xh the start
// alignment lambda of spacedBy merged with the IllegalArgument/IndexOutOfBounds throwers. Each hands on to the
// real Kotlin or Compose function.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.unit.LayoutDirection

object x00 {
    /** Color(argb) as a packed value. */
    @JvmStatic fun i(argb: Long): Long = Color(argb).value.toLong()
    /** The colour converted to sRGB, as a packed value. */
    @JvmStatic fun f0(packed: Long): Long = color(packed).convert(ColorSpaces.Srgb).value.toLong()
}

object l53 {
    @JvmStatic fun u(text: String): Double? = text.toDoubleOrNull()
}

object f53 {
    @JvmStatic fun c0(n: Int, text: String): String = text.take(n)
    @JvmStatic fun d0(text: CharSequence): CharSequence = text.trim()
    @JvmStatic fun U(length: Int, text: String): String = text.padStart(length, '0')
    @JvmStatic fun P(text: CharSequence): Boolean = text.isBlank()
}

/** Kind 0: the start alignment of Arrangement.spacedBy, (size, layoutDirection) -> offset. */
class xh(private val kind: Int) : Function2<Int, LayoutDirection, Int> {
    override fun invoke(size: Int, layoutDirection: LayoutDirection) = Alignment.Start.align(0, size, layoutDirection)

    companion object {
        @JvmStatic fun i(message: String): Nothing = throw IllegalArgumentException(message)
        @JvmStatic fun o(message: String): Nothing = throw IndexOutOfBoundsException(message)
    }
}
