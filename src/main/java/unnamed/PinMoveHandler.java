package unnamed;

/** Told where a dragged pin was dropped. */
public interface PinMoveHandler {
    void onPinMoved(LatLng2 position);
}
