// Stand-in: Kotlin's function-reference type (FunctionReference) as ComposeUtils2 casts to it: the reference's arity.
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface FunctionReferenceType extends FunctionBase<Object> {
}
