// Stand-in for MapLibre Android (its native renderer cannot run here): the map behind a map view,
// holding its camera, style and listeners so callers can change them and read them back.
package org.maplibre.android.maps;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.android.geometry.LatLng;

public final class MapLibreMap {
    private final MapView view;
    private final MapLibreMapOptions options;
    private final UiSettings uiSettings;
    private final Projection projection;
    private final List<OnMapClickListener> mapClickListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0, 0, null);
    private Style style;
    private Style.Builder pendingStyle;

    MapLibreMap(MapView view, MapLibreMapOptions options) {
        this.view = view;
        this.options = options;
        this.uiSettings = new UiSettings(options);
        this.projection = new Projection(view, this);
    }

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public double getMinZoomLevel() {
        return options.getMinZoomPreference();
    }

    public double getMaxZoomLevel() {
        return options.getMaxZoomPreference();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /**
     * Like the native map, zoom and tilt are clamped to the limits and bearing wraps to 0..360; a
     * tilt or bearing of -1 keeps the current one.
     */
    public void moveCamera(CameraUpdate update) {
        CameraPosition next = update.getCameraPosition(this);
        if (next == null) {
            return;
        }
        LatLng target = next.target != null ? next.target : cameraPosition.target;
        double zoom = Math.max(getMinZoomLevel(), Math.min(getMaxZoomLevel(), next.zoom));
        double tilt = next.tilt == -1 ? cameraPosition.tilt
                : Math.max(options.getMinPitchPreference(), Math.min(options.getMaxPitchPreference(), next.tilt));
        double bearing = next.bearing == -1 ? cameraPosition.bearing : ((next.bearing % 360) + 360) % 360;
        cameraPosition = new CameraPosition(target, zoom, tilt, bearing, next.padding);
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.add(listener);
    }

    void onMapClick(LatLng point) {
        for (OnMapClickListener listener : new ArrayList<>(mapClickListeners)) {
            if (listener.onMapClick(point)) {
                return;
            }
        }
    }

    public Style getStyle() {
        return style == null || !style.isFullyLoaded() ? null : style;
    }

    /**
     * The style loads on a later main-loop turn, as the native loader answers asynchronously; a
     * newer setStyle wins over one still loading.
     */
    public void setStyle(final Style.Builder builder, final Style.OnStyleLoaded callback) {
        if (style != null) {
            style.clear();
        }
        style = null;
        pendingStyle = builder;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (pendingStyle != builder || view.isDestroyed()) {
                return;
            }
            pendingStyle = null;
            style = new Style(builder.getUri());
            style.loaded = true;
            if (callback != null) {
                callback.onStyleLoaded(style);
            }
        });
    }
}
