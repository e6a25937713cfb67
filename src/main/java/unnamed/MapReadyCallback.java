package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

import org.maplibre.android.camera.CameraPosition;

public final class MapReadyCallback {
    public final MapOverlayView mapView;
    public final Bundle savedState;

    public MapReadyCallback(MapOverlayView mapOverlayView, Bundle bundle) {
        this.mapView = mapOverlayView;
        this.savedState = bundle;
    }

    /**
     * Does nothing once the overlay is destroyed.
     */
    public final void onMapReady(org.maplibre.android.maps.MapLibreMap map) {
        MapOverlayView mapOverlayView = this.mapView;
        if (mapOverlayView.destroyed) {
            return;
        }
        mapOverlayView.map = map;
        // The stored camera is applied only when there is no saved state or the bounds changed.
        // Otherwise the camera MapLibre restored is kept.
        if (this.savedState == null || mapOverlayView.boundsDirty) {
            CameraPosition cameraPosition = mapOverlayView.cameraPosition;
            map.getClass();
            CameraChange cameraChange = CameraUpdates.newPosition(cameraPosition);
            ArrayList arrayList = map.h;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                InterruptTarget listenerOwner = ((AnimationStartListener) arrayList.get(i)).owner;
            }
            map.d.i(map, cameraChange);
        }
        mapOverlayView.applyPendingBounds();
        mapOverlayView.map.b.f(false);
        mapOverlayView.map.b.d(false);
        org.maplibre.android.maps.MapLibreMap currentMap;
        // Swaps in the custom attribution dialog, then hooks overlay gestures into the view.
        mapOverlayView.map.b.h = new CustomAttributionDialog(mapOverlayView.getContext(), currentMap = mapOverlayView.map);
        OverlayGestureListener gestureListener = new OverlayGestureListener(mapOverlayView);
        ((org.maplibre.android.maps.MapView) currentMap.f.i).w.f.add(gestureListener);
        // Refreshes only after map is set, so the refresh sees the live map.
        mapOverlayView.refreshState();
    }
}
