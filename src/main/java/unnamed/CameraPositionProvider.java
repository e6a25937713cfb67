package unnamed;

import org.maplibre.android.camera.CameraPosition;

/**
 * Supplies a camera position for a given MapLibre map.
 */
public interface CameraPositionProvider {

    CameraPosition getCameraPosition(org.maplibre.android.maps.MapLibreMap map);
}
