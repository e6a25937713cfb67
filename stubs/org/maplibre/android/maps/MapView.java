// Stand-in for MapLibre Android (its native renderer cannot run here): the map view. Its map
// becomes ready on a later main-loop turn, as the drawing surface would; a drag pans the camera
// and a tap reaches the map's click listeners. Nothing is drawn.
package org.maplibre.android.maps;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;

public class MapView extends FrameLayout {
    private final MapLibreMapOptions options;
    private final List<OnMapReadyCallback> readyCallbacks = new ArrayList<>();
    private MapLibreMap map;
    private Bundle savedInstanceState;
    private boolean started;
    private boolean destroyed;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean panning;

    public MapView(Context context, MapLibreMapOptions options) {
        super(context);
        this.options = options;
        setClickable(true);
        new Handler(Looper.getMainLooper()).post(this::initialiseMap);
    }

    private void initialiseMap() {
        if (destroyed || map != null) {
            return;
        }
        map = new MapLibreMap(this, options);
        for (OnMapReadyCallback callback : new ArrayList<>(readyCallbacks)) {
            callback.onMapReady(map);
        }
        readyCallbacks.clear();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map != null) {
            callback.onMapReady(map);
        } else {
            readyCallbacks.add(callback);
        }
    }

    /**
     * Only keeps the bundle and restores nothing from it, whereas MapLibre's MapView restores the
     * saved map state in onCreate.
     */
    public void onCreate(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
    }

    public void onStart() {
        started = true;
    }

    /**
     * Empty here, as is onPause; MapLibre's MapView resumes and pauses its renderer in these
     * calls.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
        if (map != null && map.getUiSettings().getAttributionDialogManager() != null) {
            map.getUiSettings().getAttributionDialogManager().onStop();
        }
        started = false;
    }

    public void onDestroy() {
        destroyed = true;
        readyCallbacks.clear();
        map = null;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map == null) {
            return super.onTouchEvent(event);
        }
        // Only a one-finger pan and a tap are handled, so MapLibre's pinch zoom, rotate and tilt
        // gestures are absent; any other action, such as a second finger going down, just ends the
        // pan.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                panning = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!panning && Math.hypot(event.getX() - downX, event.getY() - downY)
                        > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    panning = true;
                }
                if (panning) {
                    Projection projection = map.getProjection();
                    CameraPosition camera = map.getCameraPosition();
                    PointF centre = new PointF(projection.width() / 2 - (event.getX() - lastX),
                            projection.height() / 2 - (event.getY() - lastY));
                    LatLng target = projection.fromScreenLocation(centre);
                    map.moveCamera(CameraUpdateFactory.newCameraPosition(
                            new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing, null)));
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!panning) {
                    map.onMapClick(map.getProjection().fromScreenLocation(new PointF(event.getX(), event.getY())));
                }
                panning = false;
                return true;
            default:
                panning = false;
                return true;
        }
    }
}
