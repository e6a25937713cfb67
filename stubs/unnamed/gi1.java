// Stand-in: the layout node factory constant (ComposeUiNode.Constructor).
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class gi1 {
    public static final ud1 Z = new ud1(ComposeUiNode.Companion.getConstructor());
}
