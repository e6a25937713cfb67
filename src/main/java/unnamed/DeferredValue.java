/*
 * Defers a lookup. Each invoke casts the stored source to IndexedSource and returns its value for
 * the stored key, so nothing is computed at construction. A source that is not an IndexedSource
 * fails only when invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredValue implements Function0<Object> {
    public final ValueSource source;
    public final long key;

    public DeferredValue(ValueSource source, long key) {
        this.source = source;
        this.key = key;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        long key = this.key;
        return ((IndexedSource) this.source).valueAt(key);
    }
}
