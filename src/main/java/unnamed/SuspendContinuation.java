/*
 * Resumption frame for SuspendHelpers.await: on resume it stores the result, sets label's sign bit
 * to mark the call as a resumption, and reenters await with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public StateHolder collector;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.await(0L, null, this);
    }

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }
}
