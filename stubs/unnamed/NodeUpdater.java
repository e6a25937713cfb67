// Stand-in: Updater.set as the inlined node emit in ComposeHelpers2 calls it (u23.D is the same step).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Function2<?, ?, ?> setter, Composer composer, Object value) {
        u23.D(setter, composer, value);
    }
}
