package unnamed;

import org.maplibre.geojson.FeatureCollection;

/** One overlay of the map view: its features and how they are drawn (kind 1 circle, 2 line, 3 fill, 4 symbol). */
public final class MapOverlay {
    public final FeatureCollection features;
    public final int kind;
    public final int color;
    public final float size;

    public MapOverlay(FeatureCollection features, int kind, int color, float size) {
        this.features = features;
        this.kind = kind;
        this.color = color;
        this.size = size;
    }
}
