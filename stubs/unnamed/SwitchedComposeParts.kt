// Stand-ins for the Compose library internals R8 merged into SwitchedComposeLambda's cases 9-11 and its default
// case, under the renamed names the Java calls; each hands on to the real Compose object that does the work:
// t13 derivedStateOf, ow2 the boxed-Color converter, pd Animatable, o the colour-following effect, cc0 its value
// provider (case 10); pe0 PagerState, la2 Orientation, ph1 LayoutDirection, mc2/nc2 SnapPosition (case 9); w23
// SpanStyle with bu0/bv0/xu0/yu0 font parts, cu0 FontFamily.Resolver, wg3/vg3 its results, tz the resolved-typeface
// tracker, ua/ta the paragraph's resolver holder, eu0 a TypefaceSpan (case 11); ma3 the tap action, bz1 the press
// cancel on dispose and qa3 the tap-and-press pointer handler (default case).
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
import androidx.compose.runtime.derivedStateOf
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
object t13 {
    @JvmStatic fun b(calculation: () -> Any?) = WrappedState(derivedStateOf { calculation() })
}

/** Color.VectorConverter over boxed colours (BoxedColor), and the colour animation's visibility threshold (c). */
object ow2 {
    private val colors = Color.VectorConverter(ColorSpaces.Srgb)
    @JvmField val b = ValueConverter(TwoWayConverter<BoxedColor, AnimationVector4D>(
        { colors.convertToVector(Color(it.value.toULong())) }, { BoxedColor(colors.convertFromVector(it).value.toLong()) }))
    @JvmField val c = Color(1f / 255, 1f / 255, 1f / 255, 1f / 255).value.toLong()
}

/** Animatable(initial, converter, visibilityThreshold); c is its animation state (read through the Animatable). */
class pd(initial: Any?, converter: ValueConverter, threshold: Any?, @Suppress("UNUSED_PARAMETER") defaults: Int) {
    @JvmField val real = Animatable<Any?, AnimationVector>(initial, converter, threshold)
    @JvmField val c = AnimationStateHolder(converter, real)
}

/** The effect that animates [animatable] to each new value of [target]. */
class o(private val target: WrappedState, private val animatable: pd, @Suppress("UNUSED_PARAMETER") continuation: Any?,
        @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { target.value }.collect { animatable.real.animateTo(it) }
    }
}

/** Reads the current value of an animation state. */
class cc0(private val state: AnimationStateHolder, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.valueState.value
}

/** Orientation. */
enum class la2(@JvmField val real: Orientation) { Vertical(Orientation.Vertical), Horizontal(Orientation.Horizontal) }

/** LayoutDirection. */
enum class ph1(@JvmField val real: LayoutDirection) { Ltr(LayoutDirection.Ltr), Rtl(LayoutDirection.Rtl) }

/** A PagerState with the density it lays out in (n); m() its layout (e orientation, b page size), o() the page size. */
class pe0(@JvmField val real: PagerState, @JvmField val n: WrappedDensity) {
    class Layout(@JvmField val e: la2, @JvmField val b: Int)

    fun m() = Layout(if (real.layoutInfo.orientation == Orientation.Vertical) la2.Vertical else la2.Horizontal,
        real.layoutInfo.pageSize)
    fun o(): Int = real.layoutInfo.pageSize
}

/** SnapPosition; nc2.a is SnapPosition.Start. */
class mc2(@JvmField val real: SnapPosition)
object nc2 {
    @JvmField val a = mc2(SnapPosition.Start)
}

/** SpanStyle's font parts: weight c, style d, synthesis e, family f. */
class w23(@JvmField val real: SpanStyle) {
    @JvmField val c = real.fontWeight?.let { bv0(it) }
    @JvmField val d = real.fontStyle?.let { xu0(it.value) }
    @JvmField val e = real.fontSynthesis?.let { yu0(if (it == FontSynthesis.All) 65535 else if (it == FontSynthesis.None) 0
        else if (it == FontSynthesis.Weight) 1 else 2) }
    @JvmField val f = real.fontFamily?.let { bu0(it) }
    override fun equals(other: Any?) = other is w23 && other.real == real
    override fun hashCode() = real.hashCode()
}

class bu0(@JvmField val real: FontFamily)
class bv0(@JvmField val real: FontWeight) {
    companion object {
        @JvmField val l = bv0(FontWeight.Normal)
    }
}
class xu0(@JvmField val a: Int)
class yu0(@JvmField val a: Int)

/** FontFamily.Resolver: b resolves a typeface; system families resolve at once (vg3), others may change (wg3). */
class cu0(@JvmField val real: FontFamily.Resolver) {
    fun b(family: bu0?, weight: bv0, style: Int, synthesis: Int): wg3 {
        val result = real.resolve(family?.real, weight.real, FontStyle(style), when (synthesis) {
            0 -> FontSynthesis.None
            1 -> FontSynthesis.Weight
            2 -> FontSynthesis.Style
            else -> FontSynthesis.All
        })
        return if (family == null || family.real is SystemFontFamily) vg3(result) else wg3(result)
    }
}

open class wg3(@JvmField val real: State<Any>)
class vg3(real: State<Any>) : wg3(real) {
    @JvmField val h: Any = real.value
}

/** A resolved typeface (k) chained to the ones resolved before it. */
class tz(result: wg3, @JvmField val next: tz?) {
    @JvmField val k: Any = result.real.value
}

/** The paragraph's font resolver (e) and its resolved-typeface chain (j). */
class ua(@JvmField val e: cu0) {
    @JvmField var j: tz? = null
}
class ta(@JvmField val h: ua)

/** Compose's TypefaceSpan: draws and measures the text with [typeface]. */
class eu0(@Suppress("UNUSED_PARAMETER") kind: Int, private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) = update(paint)
    override fun updateMeasureState(paint: TextPaint) = update(paint)
    private fun update(paint: Paint) {
        paint.typeface = typeface
    }
}

/** The tap action (onTap). */
interface ma3 : (Offset) -> Unit

/** On dispose, cancels the press still held in [holder] on [source]. */
class bz1(@Suppress("UNUSED_PARAMETER") kind: Int, private val holder: WrappedMutableState, private val source: WrappedInteractionSource?) : (Any?) -> Any? {
    override fun invoke(a: Any?): Any = (a as DisposableEffectScope).onDispose {
        (holder.value as PressInteraction.Press?)?.let {
            source?.tryEmit(PressInteraction.Cancel(it))
            holder.value = null
        }
    }
}

/** Taps and presses: each press is emitted on [source] and held in [holder] until released or cancelled. */
class qa3(private val scope: CoroutineScope, private val holder: WrappedMutableState, private val source: WrappedInteractionSource?, private val onTap: WrappedState) :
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
