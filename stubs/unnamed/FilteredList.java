// Stand-in: the read-only list a filter answers (Kotlin's list over the filtered ArrayList).
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

public final class FilteredList extends AbstractList<Object> {
    private final ArrayList<?> items;

    public FilteredList(ArrayList<?> items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
