// Stand-in: Compose's DelegatableNode (a node of a modifier chain); ChainNode is one.
package unnamed;

public interface DelegatableChainNode {
}
