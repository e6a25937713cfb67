// Stand-in for MapLibre Android (its native renderer cannot run here): a source of GeoJSON
// features, holding the last collection set.
package org.maplibre.android.style.sources;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.style.expressions.Expression;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;

public class GeoJsonSource extends Source {
    private FeatureCollection features;

    public GeoJsonSource(String id) {
        super(id);
    }

    public void setGeoJson(FeatureCollection featureCollection) {
        this.features = featureCollection;
    }

    /** Every feature of the source; the stand-in applies no filter. */
    public List<Feature> querySourceFeatures(Expression filter) {
        return features == null || features.features() == null ? new ArrayList<>() : new ArrayList<>(features.features());
    }
}
