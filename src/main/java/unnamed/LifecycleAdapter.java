/*
 * Passes each interrupt() call on to the wrapped target's onInterrupted and keeps no state of its
 * own.
 */
package unnamed;

public final class LifecycleAdapter implements Interruptible {
    public final InterruptTarget target;

    public LifecycleAdapter(InterruptTarget target) {
        this.target = target;
    }

    @Override // unnamed.Interruptible
    public final void interrupt() {
        this.target.onInterrupted();
    }
}
