// Stand-in: a numbered two-argument lambda of R8's merged lambda class whose body is not known (it throws).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UnknownLambda2 implements Function2<Object, Object, Unit> {
    public final Function2<Object, Object, Unit> real;

    /** A numbered composable lambda of R8's merged class (ComposeHelpers' never-read ComposableEntry fields). */
    public UnknownLambda2(int kind) {
        this.real = (node, value) -> {
            throw new IllegalStateException("no lambda of kind " + kind);
        };
    }

    @Override
    public Unit invoke(Object node, Object value) {
        return real.invoke(node, value);
    }
}
