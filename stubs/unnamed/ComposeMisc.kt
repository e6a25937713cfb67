// Stand-ins: small Compose helpers ComposeHelpers calls: ColorConversion (a colour converted to sRGB) and
// SpacedByStartAlignment (the start alignment lambda of spacedBy merged with the IllegalArgument/IndexOutOfBounds
// throwers). Each hands on to the real Compose function.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.unit.LayoutDirection

object ColorConversion {
    /** The colour converted to sRGB, as a packed value. */
    @JvmStatic fun convertToSrgb(packed: Long): Long = color(packed).convert(ColorSpaces.Srgb).value.toLong()
}

/** Kind 0: the start alignment of Arrangement.spacedBy, (size, layoutDirection) -> offset. */
class SpacedByStartAlignment(private val kind: Int) : Function2<Int, LayoutDirection, Int> {
    override fun invoke(size: Int, layoutDirection: LayoutDirection) = Alignment.Start.align(0, size, layoutDirection)

    companion object {
        @JvmStatic fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
        @JvmStatic fun throwIndexOutOfBoundsException(message: String): Nothing = throw IndexOutOfBoundsException(message)
    }
}
