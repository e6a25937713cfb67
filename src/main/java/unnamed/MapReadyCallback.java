/*
 * Finishes map setup once MapLibre hands over the map: it stores the map on the MapOverlayView,
 * positions the camera, applies pending bounds, hides the logo and attribution, installs a click
 * listener and loads the style, in that order. If the view was destroyed first, it does nothing.
 */
package unnamed;

import android.os.Bundle;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.camera.CameraUpdateFactory;

public final class MapReadyCallback implements org.maplibre.android.maps.OnMapReadyCallback {
    public final MapOverlayView mapView;
    public final Bundle savedState;

    public MapReadyCallback(MapOverlayView mapOverlayView, Bundle bundle) {
        this.mapView = mapOverlayView;
        this.savedState = bundle;
    }

    public final void onMapReady(org.maplibre.android.maps.MapLibreMap map) {
        MapOverlayView mapOverlayView = this.mapView;
        // The callback is asynchronous and can arrive after destroy, which nulls map; returning
        // here keeps a destroyed view from getting a map again.
        if (mapOverlayView.destroyed) {
            return;
        }
        mapOverlayView.map = map;
        // The camera is moved only when there is no saved state or the bounds are dirty; with
        // saved state and clean bounds, the map keeps the camera it already has.
        if (this.savedState == null || mapOverlayView.boundsDirty) {
            CameraPosition cameraPosition = mapOverlayView.cameraPosition;
            map.getClass();
            CameraUpdate cameraChange = CameraUpdateFactory.newCameraPosition(cameraPosition);
            map.moveCamera(cameraChange);
        }
        mapOverlayView.applyPendingBounds();
        mapOverlayView.map.getUiSettings().setLogoEnabled(false);
        mapOverlayView.map.getUiSettings().setAttributionEnabled(false);
        org.maplibre.android.maps.MapLibreMap currentMap;
        // The assignment inside the argument captures the freshly stored map, which the click
        // listener on the next lines is added to.
        mapOverlayView.map.getUiSettings().setAttributionDialogManager(new ClickSuppressedView(mapOverlayView.getContext(), currentMap = mapOverlayView.map));
        OverlayGestureListener gestureListener = new OverlayGestureListener(mapOverlayView);
        currentMap.addOnMapClickListener(gestureListener);
        mapOverlayView.loadStyle();
    }
}
