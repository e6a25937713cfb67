package unnamed;

/** Requests the device location for the map; the map update hands it on with its handlers. */
public interface ViewportSource {
}
