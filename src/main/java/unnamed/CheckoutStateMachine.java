package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.io.Buffer;

/**
 * Saved frame for runStep. The sign bit on label marks a resumed call.
 */
public final class CheckoutStateMachine extends Continuation2 {
    public StepInput input;
    public Buffer buffer;
    public Object result;
    public int label;

    public CheckoutStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AppFunctions.runStep(null, this);
    }
}
