// Stand-in: the holder of sun.misc.Unsafe that kotlinx.coroutines' lock-free lists use (a).
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class ti {
    public static final Unsafe a;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            a = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ti() {
    }
}
