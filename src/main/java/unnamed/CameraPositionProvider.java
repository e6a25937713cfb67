/*
 * A camera update that can also work out the CameraPosition it produces for a given map.
 */
package unnamed;

import org.maplibre.android.camera.CameraPosition;

public interface CameraPositionProvider extends org.maplibre.android.camera.CameraUpdate {

    CameraPosition getCameraPosition(org.maplibre.android.maps.MapLibreMap map);
}
