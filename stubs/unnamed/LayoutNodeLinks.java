// Stand-in: the layout node's links an ancestor walk reads: nodes its modifier-node chain, getParent() its parent layout node.
package unnamed;

public final class LayoutNodeLinks {
    public NodeChainEnds nodes;
    public LayoutNodeLinks parent;

    public LayoutNodeLinks getParent() {
        return parent;
    }
}
