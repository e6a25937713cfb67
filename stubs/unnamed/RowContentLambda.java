// Stand-in: a merged R8 composable-body lambda whose body is not in the files; ComposeUtils keeps kinds
// 16 to 18 in static content entries that nothing reads.
package unnamed;

public final class RowContentLambda {
    public final int kind;

    public RowContentLambda(int kind) {
        if (kind < 16 || kind > 18) {
            throw new IllegalStateException("RowContentLambda kind " + kind);
        }
        this.kind = kind;
    }
}
