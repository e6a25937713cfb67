package unnamed;

/** A value source read by key (DeferredValue reads it only when invoked). */
public interface IndexedSource extends ValueSource {
    Object valueAt(long key);
}
