/*
 * Chooses how an elevation-style value moves when an interaction starts or ends: a tween when the
 * interaction kind is known, an instant snap otherwise. Three tween specs are built once in the
 * static initializer and shared by every call. animateElevation gives the starting interaction
 * (to) priority over the ending one (from). It hands the coroutine suspension marker straight
 * back, so the caller's suspend machinery can resume the call later.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class AnimationSpecs {
    public static final TweenSpec INTERACTION_ENTER_SPEC;
    public static final TweenSpec INTERACTION_EXIT_SPEC;
    public static final TweenSpec HOVER_EXIT_SPEC;

    static {
        // TweenSpec takes duration in ms, delay and easing. Enters last 120 ms with
        // fast-out-slow-in easing, press, focus and drag exits last 150 ms, and hover exits last
        // 120 ms. None is delayed, and both exits share this curve.
        CubicBezierEasing curve = new CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f);
        INTERACTION_ENTER_SPEC = new TweenSpec(120, 0, EasingKt.getFastOutSlowInEasing());
        INTERACTION_EXIT_SPEC = new TweenSpec(150, 0, curve);
        HOVER_EXIT_SPEC = new TweenSpec(120, 0, curve);
    }

    // Animates to the target value with a spec chosen from the interaction that starts or ends.
    public static final Object animateElevation(Animatable animatable, float target, Interaction from, Interaction to, Continuation continuation) {
        TweenSpec spec = null;
        TweenSpec candidate;
        // A non-null to wins even when from is also set. Press, focus, hover and drag all get the
        // enter spec; any other interaction leaves spec null and the value snaps.
        if (to != null) {
            boolean pressed = to instanceof PressInteraction;
            candidate = INTERACTION_ENTER_SPEC;
            if (pressed || to instanceof FocusInteraction || to instanceof HoverInteraction || to instanceof DragInteraction) {
                spec = candidate;
            }
        } else if (from != null) {
            boolean pressed = from instanceof PressInteraction;
            candidate = INTERACTION_EXIT_SPEC;
            // Press and focus exits take the 150 ms spec, hover exits the shorter 120 ms one, and
            // drag exits the 150 ms one. Any other interaction snaps.
            if (!pressed && !(from instanceof FocusInteraction)) {
                if (from instanceof HoverInteraction) {
                    spec = HOVER_EXIT_SPEC;
                } else if (from instanceof DragInteraction) {
                    spec = candidate;
                }
            } else {
                spec = candidate;
            }
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A null spec means either no interaction was given or its kind is unrecognised, so the
        // target is applied at once through snapTo.
        if (spec != null) {
            Object result = Animatable.animateToWithDefaults(animatable, new DpValue(target), spec, null, continuation, 12);
            // If the animation suspended, the marker is returned unchanged; otherwise it already
            // finished and Unit is returned.
            if (result == suspended) {
                return result;
            }
        } else {
            Object result = animatable.snapTo(new DpValue(target), continuation);
            if (result == suspended) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
