package unnamed;

public final class GuardedUpdater {
    public final pb3 slot;
    public final xh2 target;

    public GuardedUpdater(pb3 pb3Var, xh2 xh2Var) {
        this.slot = pb3Var;
        this.target = xh2Var;
    }

    /**
     * Forwards the update only while this instance is still the one stored in the slot. An updater
     * that has been replaced does nothing.
     */
    public final void updateIfCurrent(kb3 kb3Var, kb3 kb3Var2) {
        if (cc1.v(this.slot.b.get(), this)) {
            this.target.c(kb3Var, kb3Var2);
        }
    }
}
