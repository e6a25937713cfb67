package unnamed;

public final class StreamRefuser extends ComponentHandler {
    @Override
    public final void apply(q31 frameWriter) {
        // Always sends hp0.REFUSED_STREAM with a null second argument, whatever the writer's
        // state.
        frameWriter.d(hp0.REFUSED_STREAM, null);
    }
}
