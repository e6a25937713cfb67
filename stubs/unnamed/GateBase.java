// Stand-in: kotlinx.coroutines' AbstractSharedFlowSlot under a renamed name and members (tryAcquire = allocateLocked,
// release = freeLocked): the real slot type, so a real shared flow can hold it.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public abstract class GateBase extends AbstractSharedFlowSlot<GateKey> {
    public abstract boolean tryAcquire(GateKey gateKey);

    public abstract Continuation[] release(GateKey gateKey);

    @Override
    public final boolean allocateLocked(GateKey gateKey) {
        return tryAcquire(gateKey);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit>[] freeLocked(GateKey gateKey) {
        return (Continuation<Unit>[]) release(gateKey);
    }
}
