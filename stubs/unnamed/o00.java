// Stand-in: the kotlin.collections.CollectionsKt functions the Java calls under renamed names (h0 contains,
// j0 first, k0 firstOrNull, r0 plus, x0 toList), handing on to the real ones.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class o00 {
    private o00() {
    }

    public static boolean h0(Iterable<?> items, Object element) {
        return CollectionsKt.contains((Iterable<Object>) items, element);
    }

    public static <T> T j0(List<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static Object k0(List<?> items) {
        return CollectionsKt.firstOrNull(items);
    }

    @SuppressWarnings("unchecked")
    public static ArrayList r0(Collection<?> items, Iterable<?> more) {
        return (ArrayList) CollectionsKt.plus((Collection<Object>) items, (Iterable<Object>) more);
    }

    public static List x0(Iterable<?> items) {
        return CollectionsKt.toList(items);
    }
}
