// Stand-ins: the parts of Material3's Checkbox that ComposeHelpers.java (ToggleRow, SwitchControl, AnimatedToggle)
// inlines: colours (PackedCheckboxColors), strokes (StrokeParams), the check path cache (CheckDrawingCache), the
// box-and-check draw block (CheckboxDrawBlock), animation specs (WrappedAnimationSpec, SnapSpec), the motion-scheme
// tokens (MotionSchemeKeyTokens), the transition and its segment and animations (WrappedTransition, TransitionSegment,
// TransitionAnimationState), colour animation (ColorAnimation), the click (ToggleClick), the toggle's ripple, role and
// touch-size modifier (Ripples, UiRole, WrappedIndication, MinimumInteractiveModifier), its state-layer size
// (CheckboxTokens) and the density local (DensityLocal). Each hands on to the real Compose API.
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Indication
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

/** CheckboxColors, packed: check marks, box fills, borders (checked, unchecked, then the disabled ones). */
class PackedCheckboxColors(@JvmField val real: CheckboxColors) {
    @JvmField val checkedCheckmarkColor = real.checkedCheckmarkColor.value.toLong()
    @JvmField val uncheckedCheckmarkColor = real.uncheckedCheckmarkColor.value.toLong()
    @JvmField val checkedBoxColor = real.checkedBoxColor.value.toLong()
    @JvmField val uncheckedBoxColor = real.uncheckedBoxColor.value.toLong()
    @JvmField val disabledCheckedBoxColor = real.disabledCheckedBoxColor.value.toLong()
    @JvmField val disabledUncheckedBoxColor = real.disabledUncheckedBoxColor.value.toLong()
    @JvmField val disabledIndeterminateBoxColor = real.disabledIndeterminateBoxColor.value.toLong()
    @JvmField val checkedBorderColor = real.checkedBorderColor.value.toLong()
    @JvmField val uncheckedBorderColor = real.uncheckedBorderColor.value.toLong()
    @JvmField val disabledBorderColor = real.disabledBorderColor.value.toLong()
    @JvmField val disabledUncheckedBorderColor = real.disabledUncheckedBorderColor.value.toLong()
    @JvmField val disabledIndeterminateBorderColor = real.disabledIndeterminateBorderColor.value.toLong()

    companion object {
        /** The colour animation toward [state]: 100 ms going off, 50 ms otherwise. */
        @JvmStatic fun colorAnimationSpec(state: androidx.compose.ui.state.ToggleableState, composer: Composer): WrappedAnimationSpec =
            WrappedAnimationSpec(tween<Any?>(if (state == androidx.compose.ui.state.ToggleableState.Off) 100 else 50))
    }
}

/** A finite animation spec. */
@Suppress("UNCHECKED_CAST")
open class WrappedAnimationSpec(real: FiniteAnimationSpec<*>) : FiniteAnimationSpec<Any?> by (real as FiniteAnimationSpec<Any?>)

/** snap(delayMillis). */
class SnapSpec(delayMillis: Int) : WrappedAnimationSpec(snap<Any?>(delayMillis))

/** The motion-scheme tokens of the specs asked for. */
enum class MotionSchemeKeyTokens { DefaultSpatial, FastSpatial, FastEffects }

/** A Stroke(width, miter, cap, join); bits 1-3 of [mask] leave miter, cap and join at their defaults. */
class StrokeParams(width: Float, miter: Float, cap: Int, join: Int, mask: Int) {
    @JvmField val real = Stroke(
        width = width,
        miter = if (mask.isDefault(1)) Stroke.DefaultMiter else miter,
        cap = if (mask.isDefault(2)) Stroke.DefaultCap else StrokeCap.entries()[cap],
        join = if (mask.isDefault(3)) Stroke.DefaultJoin else StrokeJoin.entries()[join],
    )
}

private fun StrokeCap.Companion.entries() = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)
private fun StrokeJoin.Companion.entries() = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)

/** The check mark's path, its measure and the part of it drawn. */
class CheckDrawingCache {
    @JvmField val checkPath = Path()
    @JvmField val pathMeasure = PathMeasure()
    @JvmField val pathToDraw = Path()
}

/** Draws the checkbox: the box (fill and border) and the check drawn up to its fraction, pulled toward the centre. */
class CheckboxDrawBlock(
    private val boxColor: State<Any?>, private val borderColor: State<Any?>, private val borderStroke: StrokeParams,
    private val checkColor: State<Any?>, private val checkFraction: State<Any?>, private val centerGravitation: State<Any?>,
    private val checkStroke: StrokeParams, private val cache: CheckDrawingCache,
) : (Any?) -> Any? {
    override fun invoke(a: Any?): Any {
        val scope = a as DrawScope
        val stroke = borderStroke.real
        val box = (boxColor.value as BoxedColor).value
        val border = (borderColor.value as BoxedColor).value
        with(scope) {
            val radius = 2.dp.toPx()
            val side = size.width
            if (box == border) {
                drawRoundRect(color(box), size = Size(side, side), cornerRadius = CornerRadius(radius), style = Fill)
            } else {
                val half = stroke.width / 2f
                drawRoundRect(
                    color(box), topLeft = Offset(stroke.width, stroke.width),
                    size = Size(side - stroke.width * 2, side - stroke.width * 2),
                    cornerRadius = CornerRadius(maxOf(0f, radius - stroke.width)), style = Fill,
                )
                drawRoundRect(
                    color(border), topLeft = Offset(half, half), size = Size(side - stroke.width, side - stroke.width),
                    cornerRadius = CornerRadius(radius - half), style = stroke,
                )
            }
            val pull = centerGravitation.value as Float
            cache.checkPath.reset()
            cache.checkPath.moveTo(side * 0.2f, side * lerp(0.5f, 0.5f, pull))
            cache.checkPath.lineTo(side * lerp(0.4f, 0.5f, pull), side * lerp(0.7f, 0.5f, pull))
            cache.checkPath.lineTo(side * 0.8f, side * lerp(0.3f, 0.5f, pull))
            cache.pathMeasure.setPath(cache.checkPath, false)
            cache.pathToDraw.reset()
            cache.pathMeasure.getSegment(0f, cache.pathMeasure.length * (checkFraction.value as Float), cache.pathToDraw, true)
            drawPath(cache.pathToDraw, color((checkColor.value as BoxedColor).value), style = checkStroke.real)
        }
        return Unit
    }
}

/** A Transition: targetState, getCurrentState(), getSegment(). */
class WrappedTransition(@JvmField val real: Transition<Any?>) {
    @JvmField val targetState = WrappedMutableState(object : MutableState<Any?> {
        override var value: Any?
            get() = real.targetState
            set(_) = throw UnsupportedOperationException("A transition's target is set by updateTransition")
        override fun component1() = value
        override fun component2(): (Any?) -> Unit = { value = it }
    })

    fun getCurrentState(): Any? = real.currentState

    fun getSegment(): TransitionSegment = TransitionSegment(real.segment.initialState, real.segment.targetState)
}

/** A transition segment. */
class TransitionSegment(@JvmField val initialState: Any?, @JvmField val targetState: Any?)

/** A transition's animated value. */
class TransitionAnimationState(real: State<Any?>) : State<Any?> by real

/** animateColorAsState(color, spec). */
object ColorAnimation {
    @JvmStatic fun animateColorAsState(color: Long, spec: WrappedAnimationSpec, composer: Composer): WrappedState {
        var state: State<androidx.compose.ui.graphics.Color>? = null
        @Suppress("UNCHECKED_CAST")
        composer.compose { state = animateColorAsState(color(color), spec as androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.graphics.Color>) }
        val animated = state!!
        return WrappedState(object : State<Any?> {
            override val value: Any? get() = BoxedColor(animated.value.value.toLong())
        })
    }
}

/** The checkbox's ripple, ripple(bounded, radius), and the default ripple. */
object Ripples {
    @JvmStatic fun ripple(radius: Float, mask: Int, bounded: Boolean): WrappedIndication =
        WrappedIndication(ripple(bounded = bounded, radius = radius.dp))

    @JvmField val DefaultRipple = WrappedIndication(ripple())
}

/** An Indication. */
class WrappedIndication(@JvmField val real: Indication)

/** A semantics Role by its number (0 = Button, 1 = Checkbox). */
class UiRole(@JvmField val value: Int) {
    val real: Role get() = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value]
}

/** Modifier.minimumInteractiveComponentSize(). */
object MinimumInteractiveModifier {
    @JvmField val minimumInteractiveComponentSize = Modifier.minimumInteractiveComponentSize()
}

/** Checkbox size tokens: the state layer (40 dp). */
object CheckboxTokens {
    @JvmField val StateLayerSize = 40f
}

/** LocalDensity, read as a WrappedDensity. */
object DensityLocal {
    @JvmField val LocalDensity = LocalKey(androidx.compose.ui.platform.LocalDensity) { WrappedDensity(it as Density) }
}

/** The checkbox's click: onCheckedChange(!checked). */
class ToggleClick(private val onCheckedChange: (Any?) -> Any?, private val checked: Boolean) : () -> Any? {
    override fun invoke(): Any? = onCheckedChange(!checked)
}
