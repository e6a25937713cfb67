package unnamed;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

/** Hands a tap on the map to the controller's tap handler as a MapClick. */
public final class OverlayGestureListener implements MapLibreMap.OnMapClickListener {
    public final MapOverlayView view;

    public OverlayGestureListener(MapOverlayView view) {
        this.view = view;
    }

    @Override
    public boolean onMapClick(LatLng point) {
        MapViewController controller = (MapViewController) view.listener.state;
        if (view.destroyed || controller.style == null) {
            return false;
        }
        controller.style.invoke(new MapClick(new LatLng2(point.getLatitude(), point.getLongitude())));
        return true;
    }
}
