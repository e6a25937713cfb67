// Stand-in: Updater.set as the inlined node emit calls it: the setter runs on the node when the node is new or the
// value changed; setCompositeKeyHash is the same step for the key hash as R8 outlined it.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Updater {
    public static void set(Function2<?, ?, ?> setter, Composer composer, Object value) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2) setter);
        }
    }

    /** Sets the key hash on the node when the node is new or the hash differs. */
    public static void setCompositeKeyHash(int hash, Composer composer, Function2<?, ?, ?> setter, Composer same) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), hash)) {
            applyCompositeKeyHash(hash, composer, hash, setter);
        }
    }

    /** Sets the key hash on the node. */
    @SuppressWarnings("unchecked")
    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Function2<?, ?, ?> setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, (Function2) setter);
    }

    /** The tail R8 split off the key-hash step of a node emit; set has already applied the hash. */
    public static void afterCompositeKeyHash(Composer composer) {
    }
}
