// Stand-in: a layout-node setter (ComposeUiNode.SetModifier, SetMeasurePolicy...), handing on to the real one.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g30 implements Function2<Object, Object, Unit> {
    public final Function2<Object, Object, Unit> real;

    /** A numbered composable lambda of R8's merged class (ComposeHelpers' never-read ComposableEntry fields). */
    public g30(int kind) {
        this.real = (node, value) -> {
            throw new IllegalStateException("no lambda of kind " + kind);
        };
    }

    @SuppressWarnings("unchecked")
    public g30(Function2<?, ?, Unit> real) {
        this.real = (Function2<Object, Object, Unit>) real;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        return real.invoke(node, value);
    }
}
