// Stand-in: Compose's DelegatingNode: a node whose delegates start at delegate.
package unnamed;

public class DelegatingChainNode extends ChainNode {
    public ChainNode delegate;
}
