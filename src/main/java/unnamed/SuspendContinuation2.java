package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public Object result;
    public final LocationNavigator owner;
    public int label;

    public SuspendContinuation2(LocationNavigator locationNavigator, Continuation2 continuation2) {
        super(continuation2);
        this.owner = locationNavigator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumption, so calculateRoute continues from label rather
        // than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.calculateRoute(null, null, null, this);
    }
}
