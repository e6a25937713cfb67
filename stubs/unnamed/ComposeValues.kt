// Stand-ins: Compose values the compiled Java names by their minified names (yh/to3 arrangements, je/ke animation
// state, yf3 vector converters, ud2 mutable state, q12 interaction source, qg0 density, v00 colour box, g73
// pointerInput, bc1 scroll/Canvas helpers). Each wraps or hands on to the real Compose object.
package unnamed

import androidx.compose.animation.core.Animatable

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Arrangement.Start (kind 0) and Arrangement.End (kind 1), one class in the minified build. */
class yh private constructor(real: Arrangement.Horizontal) : Arrangement.Horizontal by real {
    constructor(kind: Int) : this(if (kind == 0) Arrangement.Start else Arrangement.End)
}

/** An arrangement for both axes (Arrangement.SpaceBetween, Center ...). */
class to3(@JvmField val real: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by real {
    /** The numbered form: kind 27 (ComposeHelpers.defaultRange, read by nothing) is taken as Center. */
    constructor(kind: Int) : this(Arrangement.Center)
}

/** A TwoWayConverter (Float.VectorConverter, Color.VectorConverter ...). */
@Suppress("UNCHECKED_CAST")
class yf3(real: TwoWayConverter<*, *>) : TwoWayConverter<Any?, AnimationVector> by (real as TwoWayConverter<Any?, AnimationVector>)

/** AnimationVector1D under its minified name; [a] is its value. */
class ke(@JvmField val a: Float) {
    @JvmField val real = AnimationVector1D(a)
}

/** AnimationState(typeConverter h, value i, velocity j, lastFrameTimeNanos k, finishedTimeNanos l, isRunning m). */
class je(
    @JvmField val h: yf3, value: Any?, @JvmField val j: ke, @JvmField val k: Long, @JvmField val l: Long,
    @JvmField val m: Boolean,
) {
    private var animatable: Animatable<Any?, AnimationVector>? = null

    /** An Animatable's state: its value is the Animatable's. */
    internal constructor(h: yf3, animatable: Animatable<Any?, AnimationVector>) :
        this(h, animatable.value, ke(0f), Long.MIN_VALUE, Long.MIN_VALUE, false) { this.animatable = animatable }

    @JvmField val real = AnimationState<Any?, AnimationVector>(
        h, value, initialVelocityVector = j.real, lastFrameTimeNanos = k, finishedTimeNanos = l, isRunning = m,
    )
    /** The state's current value, read through the real state. */
    @JvmField val i: State<Any?> = object : State<Any?> {
        override val value: Any? get() = animatable.let { if (it != null) it.value else real.value }
    }
}

/** A MutableState. */
class ud2(@JvmField val real: MutableState<Any?>) : MutableState<Any?> by real {
    override fun equals(other: Any?) = other is ud2 && other.real == real
    override fun hashCode() = real.hashCode()
}

/** A MutableInteractionSource. */
class q12(@JvmField val real: MutableInteractionSource) : MutableInteractionSource by real

/** The Density; B(dp) converts dp to pixels. */
class qg0(@JvmField val real: Density) : Density by real {
    fun B(dp: Float): Float = with(real) { dp.dp.toPx() }
}

/** A Color boxed as an object (the packed value [a]); the companion holds Color's constants and helpers. */
class v00(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is v00 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        @JvmField val g = Color.Transparent.value.toLong()
        @JvmField val h = Color.Unspecified.value.toLong()

        /** Color.convert(colorSpace). */
        @JvmStatic fun a(color: Long, colorSpace: ColorSpace): Long = color(color).convert(colorSpace).value.toLong()

        /** Color.convert to one of the numbered colour spaces. */
        @JvmStatic fun a(color: Long, colorSpace: ColorSpaces): Long = a(color, colorSpace.real)

        /** Color.copy(alpha). */
        @JvmStatic fun b(alpha: Float, color: Long): Long = color(color).copy(alpha = alpha).value.toLong()
    }
}

/** Modifier.pointerInput(key, handler). */
object g73 {
    @JvmStatic fun a(m: Modifier, key: Any?, handler: PointerInputEventHandler) = m.pointerInput(key, handler)
}

/** CheckboxDefaults.colors, snap, rememberScrollState, verticalScroll and Canvas. */
object bc1 {
    /** CheckboxDefaults.colors(). */
    @JvmStatic fun j(composer: Composer): vx {
        var colors: vx? = null
        composer.compose { colors = vx(androidx.compose.material3.CheckboxDefaults.colors()) }
        return colors!!
    }

    /** snap(). */
    @JvmStatic fun D(): gr0 = gr0(androidx.compose.animation.core.snap<Any?>())

    @JvmStatic fun z(composer: Composer): ScrollState {
        var state: ScrollState? = null
        composer.compose { state = rememberScrollState() }
        return state!!
    }

    @JvmStatic fun C(m: Modifier, state: ScrollState, enabled: Boolean) = m.verticalScroll(state, enabled)

    /** Canvas(modifier, onDraw): the Java draw block receives the DrawScope. */
    @JvmStatic fun b(m: Modifier, onDraw: Any, composer: Composer, changed: Int) = composer.compose {
        Canvas(m) { ComposableEntry.call(onDraw, this as DrawScope) }
    }
}
