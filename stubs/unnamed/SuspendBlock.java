// Stand-in: a suspend block (CoroutineScope, Continuation) -> result, as the compiled Java implements it.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendBlock extends Function2<Object, Object, Object> {
}
