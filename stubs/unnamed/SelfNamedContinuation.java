// Stand-in: a continuation that describes itself (kotlinx.coroutines' DispatchedContinuation: its toString).
package unnamed;

import kotlin.coroutines.Continuation;

public interface SelfNamedContinuation extends Continuation<Object> {
}
