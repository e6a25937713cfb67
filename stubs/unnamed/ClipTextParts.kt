// Stand-ins: the text pieces the Java's clipboard encoder reads, under its names, each read from the real one:
// AnnotatedString, SpanRange (its Range), SpanStyle with TextForegroundStyle, FontWeight, FontStyle, FontSynthesis,
// TextDecoration, BaselineShift, TextGeometricTransform, Shadow; EncodeHelper (the clipboard's parcel encoder), ClipEntry;
// Colors/TextUnitEquality (packed Color and TextUnit values).
package unnamed

import android.content.ClipData
import android.os.Parcel
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow as RealShadow
import androidx.compose.ui.platform.ClipEntry as RealClipEntry
import androidx.compose.ui.text.AnnotatedString as RealAnnotatedString
import androidx.compose.ui.text.SpanStyle as RealSpanStyle
import androidx.compose.ui.text.font.FontStyle as RealFontStyle
import androidx.compose.ui.text.font.FontSynthesis as RealFontSynthesis
import androidx.compose.ui.text.font.FontWeight as RealFontWeight
import androidx.compose.ui.text.style.TextDecoration as RealTextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform as RealTextGeometricTransform
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.text.style.BaselineShift as RealBaselineShift

/** A TextUnit packed as the Java holds it: type in the high word (1 sp, 2 em), float bits in the low word. */
internal fun packed(unit: TextUnit): Long = when (unit.type) {
    TextUnitType.Sp -> 0x100000000L
    TextUnitType.Em -> 0x200000000L
    else -> 0L
} or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)

class AnnotatedString(@JvmField val real: RealAnnotatedString) {
    @JvmField val text: CharSequence = real.text
    @JvmField val spanStyles: List<SpanRange> = real.spanStyles.map { SpanRange(SpanStyle(it.item), it.start, it.end) }
}

class SpanRange(@JvmField val item: Any, @JvmField val start: Int, @JvmField val end: Int)

class SpanStyle(@JvmField val real: RealSpanStyle) {
    @JvmField val textForegroundStyle = TextForegroundStyle(real.color)
    @JvmField val background = real.background.value.toLong()
    @JvmField val letterSpacing = packed(real.letterSpacing)
    @JvmField val fontSize = packed(real.fontSize)
    @JvmField val fontWeight = real.fontWeight?.let(::FontWeight)
    @JvmField val fontStyle = real.fontStyle?.let(::FontStyle)
    @JvmField val fontSynthesis = real.fontSynthesis?.let(::FontSynthesis)
    @JvmField val fontFeatureSettings = real.fontFeatureSettings
    @JvmField val baselineShift = real.baselineShift?.let(::BaselineShift)
    @JvmField val textGeometricTransform = real.textGeometricTransform?.let(::TextGeometricTransform)
    @JvmField val textDecoration = real.textDecoration?.let(::TextDecoration)
    @JvmField val shadow = real.shadow?.let(::Shadow)
}

class TextForegroundStyle(private val color: Color) {
    fun getColor(): Long = color.value.toLong()
}

class FontWeight(real: RealFontWeight) {
    @JvmField val weight = real.weight
}

/** FontStyle: 0 Normal, 1 Italic. */
class FontStyle(real: RealFontStyle) {
    @JvmField val value = if (real == RealFontStyle.Italic) 1 else 0
}

/** FontSynthesis: 0 None, 1 Weight, 2 Style, 65535 All. */
class FontSynthesis(real: RealFontSynthesis) {
    @JvmField val value = when (real) {
        RealFontSynthesis.Weight -> 1
        RealFontSynthesis.Style -> 2
        RealFontSynthesis.All -> 65535
        else -> 0
    }
}

/** TextDecoration's mask: 1 Underline, 2 LineThrough. */
class TextDecoration(real: RealTextDecoration) {
    @JvmField val mask = (if (real.contains(RealTextDecoration.Underline)) 1 else 0) or
        (if (real.contains(RealTextDecoration.LineThrough)) 2 else 0)
}

class BaselineShift(real: RealBaselineShift) {
    @JvmField val multiplier = real.multiplier
}

class TextGeometricTransform(real: RealTextGeometricTransform) {
    @JvmField val scaleX = real.scaleX
    @JvmField val skewX = real.skewX
}

class Shadow(real: RealShadow) {
    @JvmField val color = real.color.value.toLong()
    @JvmField val offset = (real.offset.x.toRawBits().toLong() shl 32) or (real.offset.y.toRawBits().toLong() and 0xFFFFFFFFL)
    @JvmField val blurRadius = real.blurRadius
}

/** The clipboard's span encoder: bytes, floats and text units written to its parcel. */
class EncodeHelper(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") unused: Boolean) {
    @JvmField var parcel: Any? = Parcel.obtain()

    private val out get() = parcel as Parcel

    fun encodeByte(value: Byte) = out.writeByte(value)
    fun encodeFloat(value: Float) = out.writeFloat(value)

    /** The unit's type (0 unspecified, 1 sp, 2 em), then its value unless unspecified. */
    fun encodeTextUnit(packed: Long) {
        val type = (packed ushr 32).toByte()
        encodeByte(type)
        if (type.toInt() != 0) encodeFloat(Float.fromBits(packed.toInt()))
    }
}

class ClipEntry(clipData: ClipData) {
    @JvmField val real = RealClipEntry(clipData)
}

object Colors {
    @JvmField val Unspecified = Color.Unspecified.value.toLong()
    @JvmStatic fun copy(alpha: Float, packed: Long) = color(packed).copy(alpha = alpha).value.toLong()
    @JvmStatic fun equal(a: Long, b: Long) = color(a) == color(b)
}

object TextUnitEquality {
    @JvmField val Unspecified = packed(TextUnit.Unspecified)
    @JvmStatic fun equal(a: Long, b: Long) = textUnit(a) == textUnit(b)
}
