package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Ktor's case-insensitive map builder: an insertion-ordered map whose keys are compared through
 * keyNormalizer, then hashFunction and keyEquality. The defaults lower-case the key, as Ktor's CaseInsensitiveMap
 * does, and keep the first spelling a key was put with.
 */
public final class ValuesBuilder {
    public static final Function1 DEFAULT_HASH = key -> key.hashCode();
    public static final Function2 DEFAULT_EQ = (a, b) -> a.equals(b);
    public static final Function1 DEFAULT_NORM = key -> ((String) key).toLowerCase();
    public Function1 hashFunction = DEFAULT_HASH;
    public Function2 keyEquality = DEFAULT_EQ;
    public Function1 keyNormalizer = DEFAULT_NORM;
    public int size;
    private final LinkedHashMap<Key, Map.Entry> map = new LinkedHashMap<>();

    public Object get(String key) {
        Map.Entry entry = map.get(new Key(key));
        return entry == null ? null : entry.getValue();
    }

    public void put(String key, Object value) {
        Key k = new Key(key);
        Map.Entry old = map.get(k);
        map.put(k, new StringEntry(old == null ? key : (String) old.getKey(), (List) value));
        size = map.size();
    }

    public EntryIterable entrySet() {
        return new EntryIterable(new ArrayList<>(map.values()));
    }

    private final class Key {
        final Object normal;

        Key(String key) {
            this.normal = keyNormalizer.invoke(key);
        }

        @Override
        public int hashCode() {
            return (Integer) hashFunction.invoke(normal);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Key && (Boolean) keyEquality.invoke(normal, ((Key) other).normal);
        }
    }
}
