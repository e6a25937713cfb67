// Stand-in: Kotlin's Function2 as ComposeUtils2 names it (suspend blocks taking a scope and a continuation, composable
// bodies): a real Function2 to Kotlin and Compose callers.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
