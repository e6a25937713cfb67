package unnamed;

/** Stand-in for Compose's PathNode base (sealed in the library): holds the node's curve/quad flags. */
public abstract class PathCommand {
    public final int flags;

    public PathCommand(int flags) {
        this.flags = flags;
    }
}
