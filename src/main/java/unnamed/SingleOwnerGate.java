package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

/**
 * owner is null while free and holds noneToken while taken; gateKey is ignored in both methods.
 */
public final class SingleOwnerGate extends GateBase {
    public final AtomicReference owner = new AtomicReference(null);

    @Override // unnamed.GateBase
    public final boolean tryAcquire(GateKey gateKey) {
        if (this.owner.get() != null) {
            return false;
        }
        this.owner.set(ComposeUtils.noneToken);
        return true;
    }

    @Override // unnamed.GateBase
    public final Continuation[] release(GateKey gateKey) {
        // Release always clears ownership and reports no continuations to resume.
        this.owner.set(null);
        return Boxing.emptyArray;
    }
}
