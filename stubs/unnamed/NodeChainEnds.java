// Stand-in: Compose's NodeChain (the ends an ancestor walk reads): the head and tail of a layout node's modifier nodes.
package unnamed;

public final class NodeChainEnds {
    public ChainNode head;
    public ChainNode tail;
}
