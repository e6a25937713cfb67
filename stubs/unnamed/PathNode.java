package unnamed;

/** Stand-in for Compose's PathNode base (sealed in the library): holds the node's curve/quad flags. */
public abstract class PathNode {
    public final int flags;

    public PathNode(int flags) {
        this.flags = flags;
    }
}
