package unnamed;

/**
 * A route from the native engine: metres, seconds and flat latitude,longitude pairs.
 */
public final class RouteData {
    public final double distance;
    public final double duration;
    public final double[] coordinates;

    public RouteData(double distance, double duration, double[] coordinates) {
        this.distance = distance;
        this.duration = duration;
        this.coordinates = coordinates;
    }
}
