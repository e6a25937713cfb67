// Stand-in: Compose's DelegatableNodeKt helpers: requireLayoutNode the node's layout node, requireLayoutCoordinates
// its layout coordinates, pop pops the next node of a search stack (null when it is empty).
package unnamed;

public final class DelegatableNodes {
    private DelegatableNodes() {
    }

    public static LayoutNodeLinks requireLayoutNode(DelegatableChainNode node) {
        return ((ChainNode) node).owner;
    }

    public static WrappedCoordinates requireLayoutCoordinates(DelegatableChainNode node) {
        return ((ChainNode) node).coordinates;
    }

    public static ChainNode pop(NodeSearchStack stack) {
        return stack == null || stack.size == 0 ? null : (ChainNode) stack.pop();
    }
}
