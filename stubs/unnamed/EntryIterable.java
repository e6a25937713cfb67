package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Stand-in for the entry view of Ktor's case-insensitive map builder: the entries in insertion order. */
public final class EntryIterable implements Iterable<Map.Entry> {
    private final List<Map.Entry> entries;

    public EntryIterable(List<Map.Entry> entries) {
        this.entries = entries;
    }

    @Override
    public Iterator<Map.Entry> iterator() {
        return entries.iterator();
    }
}
