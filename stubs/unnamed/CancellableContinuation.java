// Stand-in: kotlinx.coroutines' CancellableContinuationImpl as ChannelIterator calls it, the real class:
// releaseClaimedReusableContinuation (internal there) releases a claimed reusable continuation, and
// resumeWith takes a FailureResult (the copy's Result.Failure) as a failure.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class CancellableContinuation extends CancellableContinuationImpl<Object> {
    public CancellableContinuation(Continuation<Object> delegate) {
        super(delegate, 1);
    }

    public void releaseClaimedReusableContinuation() {
        releaseClaimedReusableContinuation$kotlinx_coroutines_core();
    }

    @Override
    public void resumeWith(Object result) {
        super.resumeWith(result instanceof FailureResult ? ResultKt.createFailure(((FailureResult) result).cause) : result);
    }
}
