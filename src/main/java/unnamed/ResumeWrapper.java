/*
 * Continuation that resumes a suspended call on ResumeOwner by passing itself back to
 * owner.resume.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResumeOwner owner;

    public ResumeWrapper(ResumeOwner resumeOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = resumeOwner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the resumed value in result and sets the sign bit of label before re-entering
        // owner.resume with this object, so owner can read both from it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
