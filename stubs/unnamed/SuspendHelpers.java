// Stand-in (origin unknown) for the suspend function whose frame is SuspendContinuation: await(timeMillis, state)
// waits timeMillis (the real kotlinx delay) and answers the state's value then. A resumed frame (sign bit of its
// label set) re-enters here and goes on where it stopped.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

public final class SuspendHelpers {
    private SuspendHelpers() {
    }

    @SuppressWarnings("unchecked")
    public static Object await(long timeMillis, Object state, Continuation continuation) {
        SuspendContinuation frame;
        if (continuation instanceof SuspendContinuation && (((SuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.collector = (StateHolder) state;
                frame.label = 1;
                if (DelayKt.delay(timeMillis, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return frame.collector.getValue();
    }
}
