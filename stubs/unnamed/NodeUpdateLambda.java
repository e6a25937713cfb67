// Stand-in: a merged R8 composable-body lambda whose body is not in the files; ComposeUtils keeps kinds
// 18 to 21 in static content entries that nothing reads.
package unnamed;

public final class NodeUpdateLambda {
    public final int kind;

    public NodeUpdateLambda(int kind) {
        if (kind < 18 || kind > 21) {
            throw new IllegalStateException("NodeUpdateLambda kind " + kind);
        }
        this.kind = kind;
    }
}
