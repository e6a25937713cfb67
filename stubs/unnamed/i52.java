// Stand-in: Compose's NodeChain under its minified name: the head (e) and tail (f) of a layout node's modifier nodes.
package unnamed;

public final class i52 {
    public oz1 e;
    public oz1 f;
}
