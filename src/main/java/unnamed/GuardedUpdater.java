/*
 * Forwards a state update to the registry only while the guard's current reference is this
 * updater, so updaters that have been replaced do nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GuardedUpdater {
    public final UpdateGuard slot;
    public final UpdateRegistry target;

    public GuardedUpdater(UpdateGuard pb3Var, UpdateRegistry xh2Var) {
        this.slot = pb3Var;
        this.target = xh2Var;
    }

    public final void updateIfCurrent(UpdateKey kb3Var, UpdateKey kb3Var2) {
        if (Intrinsics.areEqual(this.slot.current.get(), this)) {
            this.target.updateState(kb3Var, kb3Var2);
        }
    }
}
