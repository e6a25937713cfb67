// Stand-in: ComposeUiNode.Constructor as the UI Java reads it (LayoutNodes.CONSTRUCTOR).
package unnamed;

public final class LayoutNodes {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.INSTANCE;

    private LayoutNodes() {
    }
}
