/*
 * Shared-flow slot that one user can hold at a time: allocateLocked claims it only when owner is
 * empty, and freeLocked empties it again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;
import kotlinx.coroutines.flow.internal.AbstractSharedFlow;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

/**
 * owner is null while free and holds noneToken while taken; flow is ignored in both methods.
 */
public final class SingleOwnerGate extends AbstractSharedFlowSlot<AbstractSharedFlow> {
    public final AtomicReference owner = new AtomicReference(null);

    @Override // kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
    public final boolean allocateLocked(AbstractSharedFlow flow) {
        if (this.owner.get() != null) {
            // Returning false tells the flow that this slot is already taken.
            return false;
        }
        this.owner.set(ComposeUtils.noneToken);
        return true;
    }

    @Override // kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot
    public final Continuation[] freeLocked(AbstractSharedFlow flow) {
        this.owner.set(null);
        // The empty array means freeing the slot resumes no waiting continuations.
        return AbstractSharedFlowKt.EMPTY_RESUMES;
    }
}
