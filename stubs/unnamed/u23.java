// Stand-in: Updater.set as the inlined node emit calls it: the setter runs on the node when the node is new or the
// value changed.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class u23 {
    public static void D(Function2<?, ?, ?> setter, Composer composer, Object value) {
        if (value instanceof pf2) value = ((pf2) value).real;
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2) setter);
        }
    }

    /** The tail R8 split off the key-hash step of a node emit; D has already applied the hash. */
    public static void B(Composer composer) {
    }
}
