// Stand-in: a Kotlin Continuation as AbstractValueDecoder types it (resumeWith), the real interface.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationHandle extends Continuation<Object> {
}
