// Stand-in: Kotlin's Continuation (the completion a suspend frame resumes) under a renamed name; it hands each
// result on to the real continuation it wraps.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ResumeTarget implements Continuation<Object> {
    private final Continuation<Object> target;

    public ResumeTarget(Continuation<Object> target) {
        this.target = target;
    }

    @Override
    public CoroutineContext getContext() {
        return target.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        target.resumeWith(result);
    }
}
