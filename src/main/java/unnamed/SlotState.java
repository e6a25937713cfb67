/*
 * Mutable record tying a fixed owner to a slot index and that slot's current value; the index and
 * value can change later.
 */
package unnamed;

public final class SlotState {
    public final SlotOwner owner;
    public int index;
    public Object value;

    public SlotState(SlotOwner owner, int index, Object value) {
        this.owner = owner;
        this.index = index;
        this.value = value;
    }
}
