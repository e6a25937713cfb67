// Stand-in: Compose UI's default (empty) composition content under a renamed name: a composable lambda that emits
// nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultContents {
    public static final ContentLambda EMPTY =
            new ContentLambda(-1_000_000, (Function2<Object, Object, Object>) (composer, changed) -> Unit.INSTANCE, false);

    private DefaultContents() {
    }
}
