// Stand-in: kotlinx.coroutines' AbstractSharedFlow (the flow that owns GateBase slots) under a renamed name.
package unnamed;

import kotlinx.coroutines.flow.internal.AbstractSharedFlow;

public abstract class GateKey extends AbstractSharedFlow<GateBase> {
}
