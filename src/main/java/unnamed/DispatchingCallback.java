package unnamed;

/** The map view's listener: state is the map controller whose handlers and pins the view reports to. */
public final class DispatchingCallback {
    public final int kind;
    public final Object state;

    public DispatchingCallback(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }
}
