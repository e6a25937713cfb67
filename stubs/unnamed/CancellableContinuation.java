// Stand-in: kotlinx.coroutines' CancellableContinuationImpl under ChannelIterator's member names, the real class:
// cancelWaiter is invokeOnCancellation(segment, index), releaseClaimed releases a claimed reusable continuation, and
// resumeWith takes a FailureResult (the copy's Result.Failure) as a failure.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.internal.Segment;

public final class CancellableContinuation extends CancellableContinuationImpl<Object> {
    public CancellableContinuation(Continuation<Object> delegate) {
        super(delegate, 1);
    }

    public void cancelWaiter(Segment segment, int index) {
        invokeOnCancellation(segment, index);
    }

    public void releaseClaimed() {
        releaseClaimedReusableContinuation$kotlinx_coroutines_core();
    }

    @Override
    public void resumeWith(Object result) {
        super.resumeWith(result instanceof FailureResult ? ResultKt.createFailure(((FailureResult) result).cause) : result);
    }
}
