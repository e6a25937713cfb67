package unnamed;

/**
 * Position in a NodeChain while entries of two NodeSets are matched from a shared offset.
 */
public final class NodeCursor {
    public final NodeChain owner;
    public NodeLink node;
    public int offset;
    public NodeSet left;
    public NodeSet right;
    public boolean inclusive;

    public NodeCursor(NodeChain nodeChain, NodeLink nodeLink, int i, NodeSet left, NodeSet right, boolean z) {
        this.owner = nodeChain;
        this.node = nodeLink;
        this.offset = i;
        this.left = left;
        this.right = right;
        this.inclusive = z;
    }

    public final boolean matchesAt(int i, int i2) {
        // With offset 3, i 1 and i2 2, this reads left entry 4 and right entry 5.
        NodeMarker key = (NodeMarker) left.get(offset + i);
        NodeMarker key2 = (NodeMarker) right.get(offset + i2);
        // Equal markers match, and so do any two of the same class even when their contents
        // differ.
        return ComposeHelpers.safeEquals(key, key2) || key.getClass() == key2.getClass();
    }
}
