// Stand-in: a restart scope as the UI Java sees it (RecomposeScopeImpl's block field and updateScope); RestartScope,
// which Composer.endRestartGroup() hands back, is the one kind. The block is called with the wrapped composer when
// Compose restarts the group.
package unnamed;

public abstract class ScopeUpdate {
    public Object d;
    public Object block;
    public Object updateBlock;

    /** Sets the block that recomposes the group. */
    public void updateScope(Object block) {
        this.block = block;
    }
}
