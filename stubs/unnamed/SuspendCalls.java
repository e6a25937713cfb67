// Stand-in (origin unknown) for the suspend function whose frame is HasNextContinuation: await(target, source) asks
// the source, a real channel iterator, whether it has a next element (hasNext) and, if so, emits that element to the
// target, a real flow collector; it answers whether there was one. A resumed frame (sign bit of its label set)
// re-enters here and goes on where it stopped.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendCalls {
    private SuspendCalls() {
    }

    @SuppressWarnings("unchecked")
    public static Object await(FlowCollector target, kotlinx.coroutines.channels.ChannelIterator source, Continuation continuation) {
        HasNextContinuation frame;
        if (continuation instanceof HasNextContinuation && (((HasNextContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (HasNextContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new HasNextContinuation(continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object hasNext;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.target = target;
                frame.source = source;
                frame.label = 1;
                hasNext = source.hasNext(frame);
                if (hasNext == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                hasNext = frame.result;
                break;
            case 2:
                ResultKt.throwOnFailure(frame.result);
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (!(Boolean) hasNext) {
            return Boolean.FALSE;
        }
        frame.label = 2;
        if (frame.target.emit(frame.source.next(), frame) == suspended) {
            return suspended;
        }
        return Boolean.TRUE;
    }
}
