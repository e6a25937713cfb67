// Stand-in: kotlinx.coroutines' stack-trace recovery switch as ChannelIterator reads it (1 when on), the real one.
package unnamed;

import kotlinx.coroutines.DebugKt;

public final class ExceptionRecovery {
    public static final int flag = DebugKt.getRECOVER_STACK_TRACES() ? 1 : 0;

    private ExceptionRecovery() {
    }
}
