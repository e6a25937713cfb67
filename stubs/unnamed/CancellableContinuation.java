// Stand-in: kotlinx.coroutines' CancellableContinuationImpl under ChannelIterator's member names, the real class:
// cancelWaiter is invokeOnCancellation(segment, index), releaseClaimed releases a claimed reusable continuation, and
// resume takes its merged lambda (ex0) as the handler and resumeWith a FailureResult (the copy's Result.Failure) as a failure.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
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

    /** resume(value, onCancellation) with the copy's merged lambda (Function3) as the handler. */
    @SuppressWarnings("unchecked")
    public void resume(Object value, ex0 onCancellation) {
        resume(value, (Function3) onCancellation);
    }

    @Override
    public void resumeWith(Object result) {
        super.resumeWith(result instanceof FailureResult ? ResultKt.createFailure(((FailureResult) result).cause) : result);
    }
}
