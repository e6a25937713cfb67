// Stand-in for MapLibre Android (its native renderer cannot run here): a symbol layer.
package org.maplibre.android.style.layers;

public class SymbolLayer extends Layer {
    public SymbolLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }
}
