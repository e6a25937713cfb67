// Stand-in: ComposeUiNode.Companion (read before each node emit).
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class b40 {
    public static final ComposeUiNode.Companion e = ComposeUiNode.Companion;
}
