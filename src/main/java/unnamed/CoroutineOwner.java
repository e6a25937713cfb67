package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the SuspendingContinuation frame: the suspend function it resumes. */
public interface CoroutineOwner {
    Object process(Object value, Continuation continuation);
}
