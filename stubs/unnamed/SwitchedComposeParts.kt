// Stand-ins for the Compose library internals R8 merged into SwitchedComposeLambda's cases 9-11 and its default
// case; each hands on to the real Compose object that does the work: DerivedStates derivedStateOf, ColorConverters
// the boxed-Color converter, WrappedAnimatable Animatable, ColorFollowEffect the colour-following effect,
// AnimationValueReader its value provider (case 10); PagerWithDensity PagerState, OrientationKind Orientation,
// LayoutDirectionKind LayoutDirection, WrappedSnapPosition/SnapPositions SnapPosition (case 9); WrappedSpanStyle SpanStyle
// with its font parts, WrappedFontResolver FontFamily.Resolver, TypefaceResult/ImmutableTypefaceResult its results,
// ResolvedTypeface the resolved-typeface tracker, FontResolverHolder/ParagraphFontHolder the paragraph's resolver holder,
// TypefaceSpan a TypefaceSpan (case 11); TapAction the tap action, PressCancelOnDispose the press cancel on dispose and
// TapAndPressHandler the tap-and-press pointer handler (default case).
package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.VectorConverter
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.SystemFontFamily
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** derivedStateOf(calculation). */
object DerivedStates {
    @JvmStatic fun derivedStateOf(calculation: () -> Any?) = WrappedState(androidx.compose.runtime.derivedStateOf { calculation() })
}

/** Color.VectorConverter over boxed colours (BoxedColor), and the colour animation's visibility threshold. */
object ColorConverters {
    private val colors = Color.VectorConverter(ColorSpaces.Srgb)
    @JvmField val colorConverter = ValueConverter(TwoWayConverter<BoxedColor, AnimationVector4D>(
        { colors.convertToVector(Color(it.value.toULong())) }, { BoxedColor(colors.convertFromVector(it).value.toLong()) }))
    @JvmField val visibilityThreshold = Color(1f / 255, 1f / 255, 1f / 255, 1f / 255).value.toLong()
}

/** Animatable(initial, converter, visibilityThreshold); animationState is its animation state (read through the Animatable). */
class WrappedAnimatable(initial: Any?, converter: ValueConverter, threshold: Any?, @Suppress("UNUSED_PARAMETER") defaults: Int) {
    @JvmField val real = Animatable<Any?, AnimationVector>(initial, converter, threshold)
    @JvmField val animationState = AnimationStateHolder(converter, real)
}

/** The effect that animates [animatable] to each new value of [target]. */
class ColorFollowEffect(private val target: WrappedState, private val animatable: WrappedAnimatable, @Suppress("UNUSED_PARAMETER") continuation: Any?,
        @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { target.value }.collect { animatable.real.animateTo(it) }
    }
}

/** Reads the current value of an animation state. */
class AnimationValueReader(private val state: AnimationStateHolder, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.valueState.value
}

/** Orientation. */
enum class OrientationKind(@JvmField val real: Orientation) { Vertical(Orientation.Vertical), Horizontal(Orientation.Horizontal) }

/** LayoutDirection. */
enum class LayoutDirectionKind(@JvmField val real: LayoutDirection) { Ltr(LayoutDirection.Ltr), Rtl(LayoutDirection.Rtl) }

/** A PagerState with the density it lays out in; layoutInfo() its orientation and page size, pageSize() the page size. */
class PagerWithDensity(@JvmField val real: PagerState, @JvmField val density: WrappedDensity) {
    class Layout(@JvmField val orientation: OrientationKind, @JvmField val pageSize: Int)

    fun layoutInfo() = Layout(if (real.layoutInfo.orientation == Orientation.Vertical) OrientationKind.Vertical else OrientationKind.Horizontal,
        real.layoutInfo.pageSize)
    fun pageSize(): Int = real.layoutInfo.pageSize
}

/** SnapPosition; SnapPositions.Start is SnapPosition.Start. */
class WrappedSnapPosition(@JvmField val real: SnapPosition)
object SnapPositions {
    @JvmField val Start = WrappedSnapPosition(SnapPosition.Start)
}

/** SpanStyle's font parts: weight, style, synthesis and family. */
class WrappedSpanStyle(@JvmField val real: SpanStyle) {
    @JvmField val fontWeight = real.fontWeight?.let { WrappedFontWeight(it) }
    @JvmField val fontStyle = real.fontStyle?.let { FontStyleValue(it.value) }
    @JvmField val fontSynthesis = real.fontSynthesis?.let { FontSynthesisValue(if (it == FontSynthesis.All) 65535 else if (it == FontSynthesis.None) 0
        else if (it == FontSynthesis.Weight) 1 else 2) }
    @JvmField val fontFamily = real.fontFamily?.let { WrappedFontFamily(it) }
    override fun equals(other: Any?) = other is WrappedSpanStyle && other.real == real
    override fun hashCode() = real.hashCode()
}

class WrappedFontFamily(@JvmField val real: FontFamily)
class WrappedFontWeight(@JvmField val real: FontWeight) {
    companion object {
        @JvmField val Normal = WrappedFontWeight(FontWeight.Normal)
    }
}
class FontStyleValue(@JvmField val value: Int)
class FontSynthesisValue(@JvmField val value: Int)

/** FontFamily.Resolver: resolve resolves a typeface; system families resolve at once (ImmutableTypefaceResult), others may change (TypefaceResult). */
class WrappedFontResolver(@JvmField val real: FontFamily.Resolver) {
    fun resolve(family: WrappedFontFamily?, weight: WrappedFontWeight, style: Int, synthesis: Int): TypefaceResult {
        val result = real.resolve(family?.real, weight.real, FontStyle(style), when (synthesis) {
            0 -> FontSynthesis.None
            1 -> FontSynthesis.Weight
            2 -> FontSynthesis.Style
            else -> FontSynthesis.All
        })
        return if (family == null || family.real is SystemFontFamily) ImmutableTypefaceResult(result) else TypefaceResult(result)
    }
}

open class TypefaceResult(@JvmField val real: State<Any>)
class ImmutableTypefaceResult(real: State<Any>) : TypefaceResult(real) {
    @JvmField val value: Any = real.value
}

/** A resolved typeface chained to the ones resolved before it. */
class ResolvedTypeface(result: TypefaceResult, @JvmField val next: ResolvedTypeface?) {
    @JvmField val typeface: Any = result.real.value
}

/** The paragraph's font resolver and its resolved-typeface chain. */
class FontResolverHolder(@JvmField val resolver: WrappedFontResolver) {
    @JvmField var resolved: ResolvedTypeface? = null
}
class ParagraphFontHolder(@JvmField val holder: FontResolverHolder)

/** Compose's TypefaceSpan: draws and measures the text with [typeface]. */
class TypefaceSpan(@Suppress("UNUSED_PARAMETER") kind: Int, private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) = update(paint)
    override fun updateMeasureState(paint: TextPaint) = update(paint)
    private fun update(paint: Paint) {
        paint.typeface = typeface
    }
}

/** The tap action (onTap). */
interface TapAction : (Offset) -> Unit

/** On dispose, cancels the press still held in [holder] on [source]. */
class PressCancelOnDispose(@Suppress("UNUSED_PARAMETER") kind: Int, private val holder: WrappedMutableState, private val source: WrappedInteractionSource?) : (Any?) -> Any? {
    override fun invoke(a: Any?): Any = (a as DisposableEffectScope).onDispose {
        (holder.value as PressInteraction.Press?)?.let {
            source?.tryEmit(PressInteraction.Cancel(it))
            holder.value = null
        }
    }
}

/** Taps and presses: each press is emitted on [source] and held in [holder] until released or cancelled. */
class TapAndPressHandler(private val scope: CoroutineScope, private val holder: WrappedMutableState, private val source: WrappedInteractionSource?, private val onTap: WrappedState) :
    PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onPress = { offset ->
            scope.launch {
                (holder.value as PressInteraction.Press?)?.let { source?.emit(PressInteraction.Cancel(it)) }
                val press = PressInteraction.Press(offset)
                source?.emit(press)
                holder.value = press
            }
            val released = tryAwaitRelease()
            scope.launch {
                (holder.value as PressInteraction.Press?)?.let {
                    source?.emit(if (released) PressInteraction.Release(it) else PressInteraction.Cancel(it))
                }
                holder.value = null
            }
        }, onTap = { (onTap.value as (Offset) -> Unit)(it) })
    }
}
