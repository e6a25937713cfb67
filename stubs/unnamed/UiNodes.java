// Stand-in: ComposeUiNode.Companion as ProductSearchResults reads it (the real one).
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class UiNodes {
    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;

    private UiNodes() {
    }
}
