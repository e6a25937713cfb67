package unnamed;

/**
 * Reads the value for key only when invoked. source must be an IndexedSource.
 */
public final class DeferredValue implements Action {
    public final ValueSource source;
    public final long key;

    public DeferredValue(ValueSource source, long key) {
        this.source = source;
        this.key = key;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        long key = this.key;
        return ((IndexedSource) this.source).valueAt(key);
    }
}
