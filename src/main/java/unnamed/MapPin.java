package unnamed;

/** A pin as the map view draws it; icon names a style image, and an empty icon draws a circle. */
public final class MapPin {
    public final String id;
    public final double latitude;
    public final double longitude;
    public final String name;
    public final String icon;
    public final boolean draggable;
    public final boolean bottomAnchored;

    public MapPin(String id, double latitude, double longitude, String name, String icon, boolean draggable,
            boolean bottomAnchored) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
        this.icon = icon;
        this.draggable = draggable;
        this.bottomAnchored = bottomAnchored;
    }
}
