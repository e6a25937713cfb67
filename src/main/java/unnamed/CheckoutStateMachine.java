/*
 * The continuation frame for AppFunctions.runStep. It keeps the read channel, buffer, result and
 * label across suspensions, and invokeSuspend marks the label's sign bit before calling runStep
 * again with this frame.
 */
package unnamed;

import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.io.Buffer;

public final class CheckoutStateMachine extends ContinuationImpl {
    public ByteReadChannel input;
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
