// Stand-in: the layout node factory (ComposeUiNode.Constructor) under the name the UI Java uses, handing on to the
// real one.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class NodeFactory implements Function0<Object> {
    public static final NodeFactory INSTANCE = new NodeFactory(ComposeUiNode.Companion.getConstructor());
    public static final NodeConstructor SetNode = new NodeConstructor();

    public final Function0<?> real;

    private NodeFactory(Function0<?> real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return real.invoke();
    }
}
