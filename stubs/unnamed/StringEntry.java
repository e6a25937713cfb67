package unnamed;

import java.util.AbstractMap;
import java.util.List;

/** Stand-in for Ktor's StringValues entry: an immutable name to values entry (the JDK's). */
public final class StringEntry extends AbstractMap.SimpleImmutableEntry {
    public StringEntry(String name, List values) {
        super(name, values);
    }
}
