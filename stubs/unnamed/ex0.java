package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for Kotlin's Function3 under its minified name and member (`e`): a real Function3 to Kotlin callers. */
public interface ex0 extends Function3<Object, Object, Object, Object> {
    Object e(Object a, Object b, Object c);

    @Override
    default Object invoke(Object a, Object b, Object c) {
        return e(a, b, c);
    }
}
