// Stand-in: Kotlin's Function3 as the compiled Java implements it (composed-modifier factories and three-argument
// composable bodies): a real Function3 to Kotlin and Compose callers.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableContent2 extends Function3<Object, Object, Object, Object> {
}
