package unnamed;

public final class ResumeWrapper extends Continuation2 {
    public Object result;
    public int label;
    public final ResumeOwner owner;

    public ResumeWrapper(ResumeOwner resumeOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = resumeOwner;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption for owner.resume; result is stored
        // first.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
