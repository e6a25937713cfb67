// Stand-in: the layout node factory (ComposeUiNode.Constructor), handing on to the real one.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ud1 implements Function0<Object> {
    public final Function0<?> real;

    /** A numbered lambda of R8's merged class (ComposeHelpers.defaultSemantics, read by nothing). */
    public ud1(int kind) {
        this.real = () -> {
            throw new IllegalStateException("no lambda of kind " + kind);
        };
    }

    public ud1(Function0<?> real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
