package unnamed;

/** The lifecycle steps the map controller passes to its view, in this order. */
public enum MapLifecycleEvent {
    START, RESUME, PAUSE, STOP, DESTROY
}
