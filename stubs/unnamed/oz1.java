// Stand-in: Compose's Modifier.Node under its minified name (an own small copy of its links, which are internal to
// Compose): h the node itself, u whether it is attached, l its parent and m its child in the chain, j its kind set,
// k the kinds of it and the nodes below it; owner is its layout node and coordinates its layout coordinates.
package unnamed;

public class oz1 implements vf0 {
    public oz1 h = this;
    public boolean u;
    public oz1 l;
    public oz1 m;
    public int j;
    public int k;
    public gi1 owner;
    public m52 coordinates;
}
