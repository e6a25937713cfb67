package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's SynchronizedLazyImpl (lazy { }) under its minified name: hands on to the real lazy. */
public final class l73 implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public l73(Function0<Object> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
