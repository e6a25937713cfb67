// Stand-ins: Compose values the compiled Java reads (HorizontalArrangement/HorizontalOrVerticalArrangement,
// AnimationStateHolder/AnimationVector1DHolder animation state, WrappedInteractionSource, WrappedDensity, BoxedColor,
// PointerInputModifier, FoundationFunctions: scroll, snap, checkbox colours and Canvas). Each wraps or hands on to
// the real Compose object.
package unnamed

import androidx.compose.animation.core.Animatable

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
class HorizontalArrangement private constructor(real: Arrangement.Horizontal) : Arrangement.Horizontal by real {
    constructor(kind: Int) : this(if (kind == 0) Arrangement.Start else Arrangement.End)
}

/** An arrangement for both axes (Arrangement.SpaceBetween, Center ...). */
class HorizontalOrVerticalArrangement(@JvmField val real: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by real {
    /** The numbered form: kind 27 (ComposeHelpers.defaultRange, read by nothing) is taken as Center. */
    constructor(kind: Int) : this(Arrangement.Center)
}

/** An AnimationVector1D; [value] is its value. */
class AnimationVector1DHolder(@JvmField val value: Float) {
    @JvmField val real = AnimationVector1D(value)
}

/** AnimationState(typeConverter, value (read as valueState), velocityVector, lastFrameTimeNanos, finishedTimeNanos,
 *  isRunning). */
class AnimationStateHolder(
    @JvmField val typeConverter: ValueConverter, value: Any?, @JvmField val velocityVector: AnimationVector1DHolder,
    @JvmField val lastFrameTimeNanos: Long, @JvmField val finishedTimeNanos: Long, @JvmField val isRunning: Boolean,
) {
    private var animatable: Animatable<Any?, AnimationVector>? = null

    /** An Animatable's state: its value is the Animatable's. */
    internal constructor(typeConverter: ValueConverter, animatable: Animatable<Any?, AnimationVector>) :
        this(typeConverter, animatable.value, AnimationVector1DHolder(0f), Long.MIN_VALUE, Long.MIN_VALUE, false) {
        this.animatable = animatable
    }

    @JvmField val real = AnimationState<Any?, AnimationVector>(
        typeConverter, value, initialVelocityVector = velocityVector.real, lastFrameTimeNanos = lastFrameTimeNanos,
        finishedTimeNanos = finishedTimeNanos, isRunning = isRunning,
    )
    /** The state's current value, read through the real state. */
    @JvmField val valueState: State<Any?> = object : State<Any?> {
        override val value: Any? get() = animatable.let { if (it != null) it.value else real.value }
    }
}

/** A MutableInteractionSource. */
class WrappedInteractionSource(@JvmField val real: MutableInteractionSource) : MutableInteractionSource by real

/** The Density; toPx(dp) converts dp to pixels. */
class WrappedDensity(@JvmField val real: Density) : Density by real {
    fun toPx(dp: Float): Float = with(real) { dp.dp.toPx() }
}

/** A Color boxed as an object (the packed [value]); the companion holds Color's constants and helpers. */
class BoxedColor(@JvmField val value: Long) {
    override fun equals(other: Any?) = other is BoxedColor && other.value == value
    override fun hashCode() = value.hashCode()

    companion object {
        @JvmField val Transparent = Color.Transparent.value.toLong()
        @JvmField val Unspecified = Color.Unspecified.value.toLong()

        /** Color.convert(colorSpace). */
        @JvmStatic fun convert(color: Long, colorSpace: ColorSpace): Long = color(color).convert(colorSpace).value.toLong()

        /** Color.convert to one of the numbered colour spaces. */
        @JvmStatic fun convert(color: Long, colorSpace: ColorSpaces): Long = convert(color, colorSpace.real)

        /** Color.copy(alpha). */
        @JvmStatic fun copy(alpha: Float, color: Long): Long = color(color).copy(alpha = alpha).value.toLong()
    }
}

/** Modifier.pointerInput(key, handler). */
object PointerInputModifier {
    @JvmStatic fun pointerInput(m: Modifier, key: Any?, handler: PointerInputEventHandler) = m.pointerInput(key, handler)
}

/** CheckboxDefaults.colors, snap, rememberScrollState, verticalScroll and Canvas. */
object FoundationFunctions {
    /** CheckboxDefaults.colors(). */
    @JvmStatic fun checkboxColors(composer: Composer): PackedCheckboxColors {
        var colors: PackedCheckboxColors? = null
        composer.compose { colors = PackedCheckboxColors(androidx.compose.material3.CheckboxDefaults.colors()) }
        return colors!!
    }

    /** snap(). */
    @JvmStatic fun snap(): WrappedAnimationSpec = WrappedAnimationSpec(androidx.compose.animation.core.snap<Any?>())

    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState {
        var state: ScrollState? = null
        composer.compose { state = rememberScrollState() }
        return state!!
    }

    @JvmStatic fun verticalScroll(m: Modifier, state: ScrollState, enabled: Boolean) = m.verticalScroll(state, enabled)

    /** Canvas(modifier, onDraw): the Java draw block receives the DrawScope. */
    @JvmStatic fun Canvas(m: Modifier, onDraw: Any, composer: Composer, changed: Int) = composer.compose {
        Canvas(m) { ComposableEntry.call(onDraw, this as DrawScope) }
    }
}
