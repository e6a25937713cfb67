// Stand-in for Kotlin's Intrinsics.areEqual under a renamed name (safeEquals); hands on to it.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Strings {
    private Strings() {
    }

    public static boolean safeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
