// Stand-in: the kotlin.collections.MapsKt functions the Java calls under renamed names (a0 mapCapacity, c0 putAll of
// pairs), handing on to the real ones.
package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class pt1 {
    private pt1() {
    }

    public static int a0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    @SuppressWarnings("unchecked")
    public static void c0(Map<?, ?> map, uc2[] pairs) {
        Pair<Object, Object>[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) real[i] = pairs[i].toPair();
        MapsKt.putAll((Map<Object, Object>) map, real);
    }
}
