// Stand-ins: the Material3 tooltip pieces ComposeLambda.java reaches under descriptive names: the motion-scheme
// specs (MotionSpecs with MotionSchemeKeyTokens and WrappedAnimationSpec), the tooltip's visibility transition and its animations
// (VisibilityTransition, MutableValue, TransitionAnimation, ValueConverter), the tooltip scope and plain
// tooltip (WrappedTooltipScope, PlainTooltips), a text label (TextLambda) and a boxed colour (ColorValue). Each hands on to
// the real Compose API.
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.State

/** A colour boxed as an object; [packed] is its value. */
class ColorValue(@JvmField val packed: Long)

/** A TwoWayConverter (Float.VectorConverter, Color.VectorConverter ...). */
@Suppress("UNCHECKED_CAST")
class ValueConverter(real: TwoWayConverter<*, *>) : TwoWayConverter<Any?, AnimationVector> by (real as TwoWayConverter<Any?, AnimationVector>)

/** The tooltip's target visibility, read as a state. */
class MutableValue(private val transition: Transition<Any?>) : State<Any?> {
    override val value: Any? get() = transition.targetState
}

/** A Transition over the tooltip's visibility: currentState(), target and getSegment(). */
class VisibilityTransition(@JvmField val real: Transition<Any?>) {
    @JvmField val target = MutableValue(real)

    fun currentState(): Any? = real.currentState

    fun getSegment(): Transition.Segment<Any?> = real.segment
}

/** A transition's animated value; [state] reads it. */
class TransitionAnimation(@JvmField val state: State<Any?>)

/** Transition.animateValue from [from] (the current state's value) to [to] (the target state's). */
internal fun animateTransitionValue(
    transition: VisibilityTransition, from: Any?, to: Any?, spec: FiniteAnimationSpec<Any?>, converter: ValueConverter,
    composer: Composer,
): TransitionAnimation {
    var state: State<Any?>? = null
    composer.compose {
        state = transition.real.animateValue(converter, { spec }, "ValueAnimation") {
            if (it == transition.real.targetState) to else from
        }
    }
    return TransitionAnimation(state!!)
}

/** The tooltip's scope (TooltipScope). */
@OptIn(ExperimentalMaterial3Api::class)
class WrappedTooltipScope(@JvmField val real: TooltipScope)

/** PlainTooltip in a tooltip scope; null or zero arguments keep the Material3 defaults. */
object PlainTooltips {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun PlainTooltip(
        scope: WrappedTooltipScope, modifier: androidx.compose.ui.Modifier?, maxWidth: Float, shape: androidx.compose.ui.graphics.Shape?,
        contentColor: Long, containerColor: Long, content: Any, composer: Composer, changed: Int,
    ) = composer.compose {
        with(scope.real) { PlainTooltip(modifier = modifier ?: androidx.compose.ui.Modifier) { javaContent(content) } }
    }
}

/** A text label: Text(text). */
class TextLambda(@JvmField val kind: Int, @JvmField val text: String) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        val flags = changed as Int
        if (c.shouldExecute(flags and 1, (flags and 3) != 2)) {
            TextComposables.Text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262142)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}

