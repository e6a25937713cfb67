// Stand-in: the view holder's update step (compose-ui AndroidViewHolder's runUpdate): the real
// holder's update (its update block with the view); the state-read observation runUpdate wraps it in is private to
// compose-ui.
package unnamed;

public final class ViewHolderUpdate {
    private ViewHolderUpdate() {
    }

    public static void runUpdate(ViewFactoryHolderHandle holder) {
        holder.real.getUpdate().invoke();
    }
}
