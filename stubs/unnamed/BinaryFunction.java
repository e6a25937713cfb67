// Stand-in: Kotlin's Function2 as the compiled Java implements it (invoke of two arguments): a real Function2 to
// Kotlin and Compose callers.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {
}
