package unnamed;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class AnimationSpecs {
    public static final TweenAnimationSpec INTERACTION_ENTER_SPEC;
    public static final TweenAnimationSpec INTERACTION_EXIT_SPEC;
    public static final TweenAnimationSpec HOVER_EXIT_SPEC;

    static {
        // Easing curve shared by both exit specs; the enter spec uses the standard curve.
        CubicBezierCurve curve = new CubicBezierCurve(0.4f, 0.0f, 0.6f, 1.0f);
        // Enter runs for 120; press, focus and drag exits run for 150; hover exit runs for 120.
        INTERACTION_ENTER_SPEC = new TweenAnimationSpec(120, EasingCurves.STANDARD);
        INTERACTION_EXIT_SPEC = new TweenAnimationSpec(150, curve);
        HOVER_EXIT_SPEC = new TweenAnimationSpec(120, curve);
    }

    // Animates to the target value with a spec chosen from the interaction that starts or ends.
    public static final Object animateElevation(AnimatableValue animatable, float target, Interaction from, Interaction to, Continuation continuation) {
        TweenAnimationSpec spec = null;
        TweenAnimationSpec candidate;
        // An interaction that is starting takes precedence over one that ended.
        if (to != null) {
            boolean pressed = to instanceof PressInteraction;
            candidate = INTERACTION_ENTER_SPEC;
            if (pressed || to instanceof FocusInteraction || to instanceof HoverInteraction || to instanceof DragInteraction) {
                spec = candidate;
            }
        } else if (from != null) {
            boolean pressed = from instanceof PressInteraction;
            candidate = INTERACTION_EXIT_SPEC;
            // Press and focus exits use the 150 exit spec; hover gets its own shorter spec.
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
        if (spec != null) {
            Object result = AnimatableValue.animateToWithDefaults(animatable, new DpValue(target), spec, null, continuation, 12);
            // The suspension marker is returned unchanged so the caller suspends too.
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
