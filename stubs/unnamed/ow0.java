package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's Function0 under its minified name and member (`b`): a real Function0 to Kotlin callers. */
public interface ow0 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
