// Stand-in: Compose's DelegatableNodeKt helpers under their minified name: P the node's layout node, O its layout
// coordinates, J pops the next node of a search stack (null when it is empty).
package unnamed;

public final class x10 {
    private x10() {
    }

    public static gi1 P(vf0 node) {
        return ((oz1) node).owner;
    }

    public static m52 O(vf0 node) {
        return ((oz1) node).coordinates;
    }

    public static oz1 J(q22 stack) {
        return stack == null || stack.size == 0 ? null : (oz1) stack.pop();
    }
}
