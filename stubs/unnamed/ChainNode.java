// Stand-in: Compose's Modifier.Node (an own small copy of its links, which are internal to Compose): node the
// node itself, isAttached whether it is attached, parent and child its neighbours in the chain, kindSet its kind set,
// aggregateChildKindSet the kinds of it and the nodes below it; owner is its layout node and coordinates its layout coordinates.
package unnamed;

public class ChainNode implements DelegatableChainNode {
    public ChainNode node = this;
    public boolean isAttached;
    public ChainNode parent;
    public ChainNode child;
    public int kindSet;
    public int aggregateChildKindSet;
    public LayoutNodeLinks owner;
    public WrappedCoordinates coordinates;
}
