// Stand-in: a CompositionLocalMap (the composer's current locals) under its renamed name, holding the real map and
// reading through it; Updater.set hands the real map to the node.
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class pf2 implements CompositionLocalMap {
    public final CompositionLocalMap real;

    public pf2(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return real.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof pf2 && ((pf2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
