/*
 * Drives AnimationSpecs.animateElevation against a real Animatable on a frame clock that moves 10
 * ms per frame. The time each animation ran can then be read back from the clock as a count of
 * frames. Every call reuses the same Animatable, so each animation starts from the value the
 * previous one reached.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** AnimationSpecs picks the elevation animation from the interaction that starts or ends, on a real Animatable. */
class ElevationAnimationTest {
    /**
     * Each frame request advances the clock 10 ms and runs the frame at once, so a tween finishes
     * in whole frames without any real waiting.
     */
    private class StepClock : MonotonicFrameClock {
        var nanos = 0L
        override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
            nanos += 10_000_000L
            return onFrame(nanos)
        }
    }

    /** Animates to target and answers how long the animation ran on the clock, in ms. */
    private fun animate(target: Float, from: Interaction?, to: Interaction?, animatable: Animatable): Long {
        val clock = StepClock()
        runBlocking(clock) {
            // Hands the coroutine's own continuation to animateElevation as its last argument.
            // runBlocking's context carries the StepClock as the frame clock.
            suspendCoroutineUninterceptedOrReturn<Any?> { AnimationSpecs.animateElevation(animatable, target, from, to, it) }
        }
        assertEquals(target.dp, animatable.real.value)
        // Elapsed clock time in ms. With 10 ms steps, 130 means thirteen frames, and a change that
        // requests no frame gives 0.
        return clock.nanos / 1_000_000L
    }

    @Test
    fun enterExitAndHoverExitRunTheirTweensAndNoInteractionSnaps() {
        val press = PressInteraction.Press(Offset.Zero)
        val animatable = Animatable(0f)
        // A press starting from no interaction and a press ending into none take different times,
        // 130 and 160 ms. A hover ending takes 130 ms. A change with no interaction on either side
        // moves without any frame.
        assertEquals(130L, animate(6f, null, press, animatable))
        assertEquals(160L, animate(2f, press, null, animatable))
        assertEquals(130L, animate(4f, HoverInteraction.Enter(), null, animatable))
        assertEquals(0L, animate(1f, null, null, animatable))
    }
}
