// Stand-in: a composition local whose value the Java reads under a renamed wrapper type
// (ColorScheme as PackedColorScheme): Composer.consume/j reads the real local and wraps the value.
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import java.util.function.Function;

public final class hm0 implements WrappedLocal {
    public final CompositionLocal<?> real;
    private final Function<Object, Object> wrap;

    public hm0(CompositionLocal<?> real, Function<Object, Object> wrap) {
        this.real = real;
        this.wrap = wrap;
    }

    @Override
    public Object read(Composer composer) {
        return wrap.apply(composer.consume(real));
    }
}
