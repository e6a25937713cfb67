// Stand-ins: Material3 Text and the theme values the compiled Java reads (TextComposables.Text, PackedColorScheme: the
// ColorScheme with its colours as packed longs). Each holds the real object; Text is the real Material3 Text.
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** A packed Color value as the real Color. */
internal fun color(packed: Long) = Color(packed.toULong())

/** A packed TextUnit value (type in the high word, float bits in the low word) as the real TextUnit. */
internal fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

internal fun textOverflow(value: Int) = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/** Material3 Text; bit i of defaults leaves parameter i (in Text's own order) to its default. */
object TextComposables {
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose {
        Text(
            text = text,
            modifier = if (defaults.isDefault(1) || modifier == null) Modifier else modifier,
            color = if (defaults.isDefault(2)) Color.Unspecified else color(color),
            fontSize = if (defaults.isDefault(4)) TextUnit.Unspecified else textUnit(fontSize),
            fontWeight = if (defaults.isDefault(6)) null else fontWeight as FontWeight?,
            letterSpacing = if (defaults.isDefault(8)) TextUnit.Unspecified else textUnit(letterSpacing),
            lineHeight = if (defaults.isDefault(11)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (defaults.isDefault(12)) TextOverflow.Clip else textOverflow(overflow),
            softWrap = if (defaults.isDefault(13)) true else softWrap,
            maxLines = if (defaults.isDefault(14)) Int.MAX_VALUE else maxLines,
            minLines = if (defaults.isDefault(15)) 1 else minLines,
            style = if (defaults.isDefault(17) || style == null) androidx.compose.material3.LocalTextStyle.current else style,
        )
    }
}

/** The theme's colour scheme (ColorScheme), its colours in constructor order as packed longs. */
class PackedColorScheme(@JvmField val real: ColorScheme) {
    /** NavigationBarItem's default colours, built once per scheme by the caller. */
    @JvmField var defaultNavigationBarItemColorsCached: PackedNavigationBarItemColors? = null
    @JvmField val primary = real.primary.value.toLong()
    @JvmField val onPrimary = real.onPrimary.value.toLong()
    @JvmField val primaryContainer = real.primaryContainer.value.toLong()
    @JvmField val onPrimaryContainer = real.onPrimaryContainer.value.toLong()
    @JvmField val inversePrimary = real.inversePrimary.value.toLong()
    @JvmField val secondary = real.secondary.value.toLong()
    @JvmField val onSecondary = real.onSecondary.value.toLong()
    @JvmField val secondaryContainer = real.secondaryContainer.value.toLong()
    @JvmField val onSecondaryContainer = real.onSecondaryContainer.value.toLong()
    @JvmField val tertiary = real.tertiary.value.toLong()
    @JvmField val onTertiary = real.onTertiary.value.toLong()
    @JvmField val tertiaryContainer = real.tertiaryContainer.value.toLong()
    @JvmField val onTertiaryContainer = real.onTertiaryContainer.value.toLong()
    @JvmField val background = real.background.value.toLong()
    @JvmField val onBackground = real.onBackground.value.toLong()
    @JvmField val surface = real.surface.value.toLong()
    @JvmField val onSurface = real.onSurface.value.toLong()
    @JvmField val surfaceVariant = real.surfaceVariant.value.toLong()
    @JvmField val onSurfaceVariant = real.onSurfaceVariant.value.toLong()
    @JvmField val surfaceTint = real.surfaceTint.value.toLong()
    @JvmField val inverseSurface = real.inverseSurface.value.toLong()
    @JvmField val inverseOnSurface = real.inverseOnSurface.value.toLong()
    @JvmField val error = real.error.value.toLong()
    @JvmField val onError = real.onError.value.toLong()
    @JvmField val errorContainer = real.errorContainer.value.toLong()
    @JvmField val onErrorContainer = real.onErrorContainer.value.toLong()
}
