/*
 * The continuation frame for SuspendCalls.await. It holds the flow collector, the channel
 * iterator, the result and the label, and invokeSuspend marks the label's sign bit before calling
 * await again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class HasNextContinuation extends ContinuationImpl {
    public FlowCollector target;
    public kotlinx.coroutines.channels.ChannelIterator source;
    public Object result;
    public int label;

    public HasNextContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.await(null, null, this);
    }
}
