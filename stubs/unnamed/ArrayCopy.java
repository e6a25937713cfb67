package unnamed;

import kotlin.collections.ArraysKt;

/** Stand-in for kotlin's ArraysKt under its renamed name: hands on to the real stdlib. */
public final class ArrayCopy {
    private ArrayCopy() {
    }

    public static Object getOrNull(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }
}
