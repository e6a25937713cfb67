// Stand-in: a class's Kotlin name as text (KClass.toString, "class a.B"), the real one.
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class ClassNames {
    private ClassNames() {
    }

    public static String of(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type).toString();
    }
}
