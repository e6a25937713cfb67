// Stand-in: a persistent (immutable) list under its minified name, over the persistent list Compose bundles; g()
// opens a builder (cg2).
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;

public final class o0 {
    public final PersistentList<Object> real;

    public o0(PersistentList<Object> real) {
        this.real = real;
    }

    /** The empty list. */
    public static o0 empty() {
        return new o0(ExtensionsKt.persistentListOf());
    }

    public cg2 g() {
        return new cg2(real.builder());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o0 && ((o0) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
