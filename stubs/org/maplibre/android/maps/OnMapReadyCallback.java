// Stand-in for MapLibre Android (its native renderer cannot run here): told when the map exists.
package org.maplibre.android.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapLibreMap mapLibreMap);
}
