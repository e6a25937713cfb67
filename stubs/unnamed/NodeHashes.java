// Stand-in: the key-hash step of an inlined node emit as ComposeHelpers2 calls it (a33.r is the same step).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeHashes {
    private NodeHashes() {
    }

    public static void apply(int hash, Composer composer, Function2<?, ?, ?> setter, Composer same) {
        a33.r(hash, composer, setter, same);
    }
}
