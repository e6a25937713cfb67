package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Kotlin's Function1 under its minified name and member (`h`): a real Function1 to Kotlin callers. */
public interface zw0 extends Function1 {
    Object h(Object a);

    @Override
    default Object invoke(Object a) {
        return h(a);
    }
}
