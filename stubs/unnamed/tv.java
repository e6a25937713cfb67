// Stand-in: Kotlin's Continuation (a shared-flow collector waiting for a value) under an obfuscated name.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface tv extends Continuation<Unit> {
}
