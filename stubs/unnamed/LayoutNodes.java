// Stand-in: ComposeUiNode.Constructor as the UI Java reads it (LayoutNodes.CONSTRUCTOR).
package unnamed;

public final class LayoutNodes {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.INSTANCE;
    public static final NodeConstructor nodeConstructor = new NodeConstructor();

    private LayoutNodes() {
    }
}
