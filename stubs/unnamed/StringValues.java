package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Ktor's io.ktor.util.StringValues: the real interface, with names() taken from
 * entries().
 */
public interface StringValues extends io.ktor.util.StringValues {
    @Override
    default Set<String> names() {
        Set<String> names = new LinkedHashSet<>();
        for (Object entry : entries()) {
            names.add((String) ((Map.Entry) entry).getKey());
        }
        return names;
    }
}
