// Stand-in for Kotlin's listOf(vararg) under a renamed name; hands on to kotlin.collections.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List asList(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
