// Stand-in: the layout node's links an ancestor walk reads: M its modifier-node chain, u() its parent layout node.
package unnamed;

public final class gi1 {
    public i52 M;
    public gi1 parent;

    public gi1 u() {
        return parent;
    }
}
