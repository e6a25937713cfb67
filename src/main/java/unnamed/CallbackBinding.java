/*
 * Forwards a moved pin's position to moveHandler. The source, locationHandler and kind fields are
 * stored but not read by onPinMoved.
 */
package unnamed;

/** Hands a dropped pin's position to the move handler. */
public final class CallbackBinding implements PinMoveHandler {
    public final ViewportSource source;
    public final ActionHandler moveHandler;
    public final ActionHandler locationHandler;
    public final int kind;

    public CallbackBinding(ViewportSource source, ActionHandler moveHandler, ActionHandler locationHandler, int kind) {
        this.source = source;
        this.moveHandler = moveHandler;
        this.locationHandler = locationHandler;
        this.kind = kind;
    }

    @Override
    public void onPinMoved(LatLng2 position) {
        // If moveHandler is null, the position is dropped and nothing is reported.
        if (moveHandler != null) {
            moveHandler.invoke(position);
        }
    }
}
