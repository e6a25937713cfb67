// Stand-in for MapLibre Android (its native renderer cannot run here): a fill layer.
package org.maplibre.android.style.layers;

public class FillLayer extends Layer {
    public FillLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
