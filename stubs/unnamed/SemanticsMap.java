// Stand-in: a semantics configuration's values by key: get answers the real value in the key's Java wrapper (null
// when unset), contains asks the real configuration.
package unnamed;

public final class SemanticsMap {
    private final androidx.compose.ui.semantics.SemanticsConfiguration config;

    public SemanticsMap(androidx.compose.ui.semantics.SemanticsConfiguration config) {
        this.config = config;
    }

    @SuppressWarnings("unchecked")
    public Object get(SemanticsPropertyKey key) {
        Object value = config.getOrElseNullable((androidx.compose.ui.semantics.SemanticsPropertyKey<Object>) key.real, () -> null);
        return value == null ? null : key.wrap(value);
    }

    public boolean contains(SemanticsPropertyKey key) {
        return config.contains(key.real);
    }
}
