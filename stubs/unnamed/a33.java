// Stand-in: the key-hash step of an inlined node emit (r, q), merged by R8 with string-concatenation helpers (h, j).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class a33 {
    /** Sets the key hash on the node when the node is new or the hash differs. */
    public static void r(int hash, Composer composer, Function2<?, ?, ?> setter, Composer same) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), hash)) {
            q(hash, composer, hash, setter);
        }
    }

    /** Sets the key hash on the node. */
    @SuppressWarnings("unchecked")
    public static void q(int hash, Composer composer, int value, Function2<?, ?, ?> setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, (Function2) setter);
    }

    public static String h(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    /** (acc + Float.hashCode(value)) * multiplier, the step of a generated hashCode for a float field. */
    public static int c(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static StringBuilder o(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String j(String a, String b, String c) {
        return a + b + c;
    }
}
