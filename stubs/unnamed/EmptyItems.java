// Stand-in: Kotlin's EmptyList singleton as the Java reads it, the real one.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyItems {
    public static final List<Object> INSTANCE = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
