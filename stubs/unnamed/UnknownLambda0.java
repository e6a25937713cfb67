// Stand-in: a numbered no-argument lambda of R8's merged lambda class whose body is not known (it throws).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UnknownLambda0 implements Function0<Object> {
    public final Function0<?> real;

    /** A numbered lambda of R8's merged class (ComposeHelpers.defaultSemantics, read by nothing). */
    public UnknownLambda0(int kind) {
        this.real = () -> {
            throw new IllegalStateException("no lambda of kind " + kind);
        };
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
