// Stand-in: the one-argument node callback MergeFunction's default kind calls (a real Function1; which library
// lambda it stood for cannot be read from the code, so it throws).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NodeCallbacks {
    public static final Function1<Object, Unit> UNKNOWN = node -> {
        throw new IllegalStateException("no node callback for " + node);
    };
}
