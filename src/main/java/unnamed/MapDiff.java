package unnamed;

/** Which parts of a map snapshot changed since the one last applied. */
public final class MapDiff {
    public final boolean contentChanged;
    public final boolean markersChanged;
    public final boolean routeChanged;
    public final boolean locationChanged;
    public final boolean styleChanged;
    public final boolean cameraChanged;
    public final boolean devicesChanged;

    public MapDiff(boolean contentChanged, boolean markersChanged, boolean routeChanged, boolean locationChanged,
            boolean styleChanged, boolean cameraChanged, boolean devicesChanged) {
        this.contentChanged = contentChanged;
        this.markersChanged = markersChanged;
        this.routeChanged = routeChanged;
        this.locationChanged = locationChanged;
        this.styleChanged = styleChanged;
        this.cameraChanged = cameraChanged;
        this.devicesChanged = devicesChanged;
    }
}
