// Stand-ins for the Compose animation types AnimationSpecs names under renamed names: each holds or is the real
// Compose object (TweenSpec, CubicBezierEasing, FastOutSlowInEasing, Animatable of Dp), which does the work.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A tween of the given length and easing (Compose's TweenSpec, no delay). */
class TweenAnimationSpec(durationMillis: Int, easing: Easing) : FiniteAnimationSpec<Any?> by tween(durationMillis, 0, easing)

/** Compose's CubicBezierEasing. */
class CubicBezierCurve(a: Float, b: Float, c: Float, d: Float) : Easing by CubicBezierEasing(a, b, c, d)

object EasingCurves {
    @JvmField val STANDARD: Easing = FastOutSlowInEasing
}

/** A Dp held as a raw float, as the Java callers box it. */
class DpValue(@JvmField val value: Float)

/** Compose's Animatable of Dp; its suspend calls take the caller's continuation, as compiled Java makes them. */
class AnimatableValue(initial: Float) {
    val real: Animatable<Dp, AnimationVector1D> = Animatable(Dp(initial), Dp.VectorConverter)

    fun snapTo(target: DpValue, continuation: Continuation<Any?>): Any? =
        (suspend { real.snapTo(Dp(target.value)) }).startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        /** animateTo with the spec given and the other parameters at their defaults. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun animateToWithDefaults(animatable: AnimatableValue, target: DpValue, spec: TweenAnimationSpec, initialVelocity: Any?, continuation: Continuation<Any?>, defaults: Int): Any? =
            (suspend { animatable.real.animateTo(Dp(target.value), spec as FiniteAnimationSpec<Dp>) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
