// Stand-in: the view holder's update step under a minified name (compose-ui AndroidViewHolder's runUpdate): the real
// holder's update (its update block with the view); the state-read observation runUpdate wraps it in is private to
// compose-ui.
package unnamed;

public final class fd {
    private fd() {
    }

    public static void m(fl3 holder) {
        holder.real.getUpdate().invoke();
    }
}
