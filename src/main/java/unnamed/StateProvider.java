package unnamed;

public interface StateProvider extends ValueSource {
    /**
     * The state is untyped, so callers must cast it to what they expect.
     */
    Object getState();
}
