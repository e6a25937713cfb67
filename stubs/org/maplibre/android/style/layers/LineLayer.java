// Stand-in for MapLibre Android (its native renderer cannot run here): a line layer.
package org.maplibre.android.style.layers;

public class LineLayer extends Layer {
    public LineLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
