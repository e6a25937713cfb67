// Stand-in: the layout node factory constant (ComposeUiNode.Constructor), merged with the layout node's links an
// ancestor walk reads: M its modifier-node chain, u() its parent layout node.
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class gi1 {
    public static final ud1 Z = new ud1(ComposeUiNode.Companion.getConstructor());

    public i52 M;
    public gi1 parent;

    public gi1 u() {
        return parent;
    }
}
