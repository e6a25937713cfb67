package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of the ResumeWrapper frame: the suspend function it resumes. */
public interface ResumeOwner {
    Object resume(Object value, Continuation continuation);
}
