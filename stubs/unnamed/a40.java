// Stand-in: the layout node's composite-key-hash setter (ComposeUiNode.SetCompositeKeyHash), handing on to it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class a40 implements Function2<Object, Object, Unit> {
    public final Function2<Object, Object, Unit> real;

    @SuppressWarnings("unchecked")
    public a40(Function2<?, ?, Unit> real) {
        this.real = (Function2<Object, Object, Unit>) real;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        return real.invoke(node, value);
    }
}
