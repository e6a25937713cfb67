package unnamed;

import android.animation.ValueAnimator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** On resume: marks the stage card resumed and re-reads whether system animations are on. */
public final class LifecycleLambda implements Function0<Object> {
    private final MutableStateHolder resumed;
    private final MutableStateHolder animationsEnabled;

    public LifecycleLambda(MutableStateHolder resumed, MutableStateHolder animationsEnabled, int kind) {
        this.resumed = resumed;
        this.animationsEnabled = animationsEnabled;
    }

    @Override
    public Object invoke() {
        resumed.setValue(Boolean.TRUE);
        animationsEnabled.setValue(ValueAnimator.areAnimatorsEnabled());
        return Unit.INSTANCE;
    }
}
