// Stand-in: Kotlin's Continuation (a shared-flow emitter to resume) under an obfuscated name.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface u70 extends Continuation<Unit> {
}
