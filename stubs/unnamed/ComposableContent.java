// Stand-in: Kotlin's Function2 as the compiled Java implements and calls it (two-argument composable bodies,
// effect blocks, alignment callbacks): a real Function2 to Kotlin and Compose callers.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposableContent extends Function2<Object, Object, Object> {
}
