// Stand-in for MapLibre Android (its native renderer cannot run here): a circle layer.
package org.maplibre.android.style.layers;

public class CircleLayer extends Layer {
    public CircleLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
