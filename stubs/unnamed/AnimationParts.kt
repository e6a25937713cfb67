// Stand-in for the Compose animation type AnimationSpecs names: Animatable holds the real Compose Animatable of Dp,
// which does the work; DpValue is a Dp as the Java boxes it.
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.animation.core.Animatable as RealAnimatable

/** A Dp held as a raw float, as the Java callers box it. */
class DpValue(@JvmField val value: Float)

/** Compose's Animatable of Dp; its suspend calls take the caller's continuation, as compiled Java makes them. */
class Animatable(initial: Float) {
    val real: RealAnimatable<Dp, AnimationVector1D> = RealAnimatable(Dp(initial), Dp.VectorConverter)

    fun snapTo(target: DpValue, continuation: Continuation<Any?>): Any? =
        (suspend { real.snapTo(Dp(target.value)) }).startCoroutineUninterceptedOrReturn(continuation)

    companion object {
        /** animateTo with the spec given and the other parameters at their defaults. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun animateToWithDefaults(animatable: Animatable, target: DpValue, spec: TweenSpec<*>, initialVelocity: Any?, continuation: Continuation<Any?>, defaults: Int): Any? =
            (suspend { animatable.real.animateTo(Dp(target.value), spec as FiniteAnimationSpec<Dp>) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
