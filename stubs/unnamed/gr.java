// Stand-in: a one-argument node callback of R8's merged lambda classes (MergeFunction's default kind hands it the
// first value). Which library lambda it stood for cannot be read from the code, so it throws like UnknownLambda2's kinds.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class gr {
    private final Function1<Object, Unit> real;

    public gr(Function1<Object, Unit> real) {
        this.real = real;
    }

    public void h(Object node) {
        real.invoke(node);
    }
}
