package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Ktor's io.ktor.util.StringValues under its renamed name: it is the real interface, with the case flag
 * read as isCaseInsensitive() and names() taken from entries().
 */
public interface StringValues extends io.ktor.util.StringValues {
    boolean isCaseInsensitive();

    @Override
    default boolean getCaseInsensitiveName() {
        return isCaseInsensitive();
    }

    @Override
    default Set<String> names() {
        Set<String> names = new LinkedHashSet<>();
        for (Object entry : entries()) {
            names.add((String) ((Map.Entry) entry).getKey());
        }
        return names;
    }
}
