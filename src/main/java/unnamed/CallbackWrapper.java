package unnamed;

/** Hands a tap's (or a dropped pin's) position to the map-tap handler as a MapClick. */
public final class CallbackWrapper implements PinMoveHandler {
    public final int kind;
    public final ViewportSource source;
    public final ActionHandler handler;

    public CallbackWrapper(int kind, ViewportSource source, ActionHandler handler) {
        this.kind = kind;
        this.source = source;
        this.handler = handler;
    }

    @Override
    public void onPinMoved(LatLng2 position) {
        if (handler != null) {
            handler.invoke(new MapClick(position));
        }
    }
}
