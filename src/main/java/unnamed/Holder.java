/*
 * Stores the HeldItem passed to the constructor; the flags argument is not kept.
 */
package unnamed;

public final class Holder {
    public final HeldItem target;

    public Holder(HeldItem target, int flags) {
        this.target = target;
    }
}
