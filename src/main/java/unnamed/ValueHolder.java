package unnamed;

/**
 * Wraps one StoredValue. The field is final and is set only here.
 */
public final class ValueHolder {
    public final StoredValue value;

    public ValueHolder(StoredValue value) {
        this.value = value;
    }
}
