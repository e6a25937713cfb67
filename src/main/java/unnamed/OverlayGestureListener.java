package unnamed;

import android.graphics.PointF;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;

/**
 * A tap on the map: on a pin (its marker body, the drag's hit box) the pin's id goes to the controller's pin-tap
 * handler; elsewhere the point goes to its map-tap handler as a MapClick (one outside the coverage with the section's message).
 */
public final class OverlayGestureListener implements MapLibreMap.OnMapClickListener {
    public final MapOverlayView view;

    public OverlayGestureListener(MapOverlayView view) {
        this.view = view;
    }

    @Override
    public boolean onMapClick(LatLng point) {
        MapViewController controller = (MapViewController) view.listener.state;
        if (view.destroyed) {
            return false;
        }
        PointF tap = view.map.getProjection().toScreenLocation(point);
        float pixel = view.getResources().getDisplayMetrics().density;
        for (MapPin pin : view.pins) {
            PointF anchor = view.map.getProjection().toScreenLocation(new LatLng(pin.latitude, pin.longitude));
            float dx = tap.x - anchor.x;
            float dy = tap.y - anchor.y;
            if (controller.style != null && Math.abs(dx) <= 30 * pixel && dy >= -60 * pixel && dy <= 12 * pixel) {
                controller.style.invoke(pin.id);
                return true;
            }
        }
        if (controller.selection == null) {
            return false;
        }
        // A point outside the Nairobi coverage shows the section's message; the handler sees every point and decides.
        LatLng2 picked = new LatLng2(point.getLatitude(), point.getLongitude());
        controller.refreshState.setValue(!NavigationModelsKt.isInsideTestRegion(picked));
        controller.selection.onPinMoved(picked);
        return true;
    }
}
