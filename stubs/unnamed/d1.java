// Stand-in: kotlinx.coroutines' AbstractSharedFlowSlot under an obfuscated name (a = allocateLocked, b = freeLocked),
// the same real slot type as GateBase, owned by a c1 flow.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class d1 extends GateBase {
    public abstract boolean a(c1 owner);

    public abstract u70[] b(c1 owner);

    @Override
    public final boolean tryAcquire(GateKey owner) {
        return a((c1) owner);
    }

    @Override
    public final Continuation[] release(GateKey owner) {
        return b((c1) owner);
    }
}
