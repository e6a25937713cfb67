/*
 * Continuation that resumes LocationNavigator.calculateRoute by storing the result and re-entering
 * it with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public final LocationNavigator owner;
    public int label;

    public SuspendContinuation2(LocationNavigator locationNavigator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = locationNavigator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells calculateRoute that this continuation is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.owner.calculateRoute(null, null, null, this);
    }
}
