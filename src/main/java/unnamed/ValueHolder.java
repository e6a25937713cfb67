package unnamed;

/**
 * Wraps one StoredValue. The field is final and is set only here.
 */
public final class ValueHolder {
    public final StoredValue value;

    /** The mutable slot (Ref.ObjectRef) of the holders made without a stored value. */
    public Object element;

    public ValueHolder() {
        this.value = null;
    }

    public ValueHolder(StoredValue value) {
        this.value = value;
    }
}
