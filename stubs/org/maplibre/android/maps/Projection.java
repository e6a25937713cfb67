// Stand-in for MapLibre Android (its native renderer cannot run here): converts between
// positions and view pixels with Web Mercator math around the camera target at the view centre.
package org.maplibre.android.maps;

import android.graphics.PointF;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;

public class Projection {
    public static final double TILE_SIZE = 512.0;
    private final MapView view;
    private final MapLibreMap map;

    Projection(MapView view, MapLibreMap map) {
        this.view = view;
        this.map = map;
    }

    public static double mercatorX(double longitude) {
        return (longitude + 180.0) / 360.0;
    }

    public static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public static double longitudeOf(double x) {
        return x * 360.0 - 180.0;
    }

    public static double latitudeOf(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    public float width() {
        return view.getWidth();
    }

    public float height() {
        return view.getHeight();
    }

    public float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    private double scale(CameraPosition camera) {
        return TILE_SIZE * density() * Math.pow(2, camera.zoom);
    }

    /**
     * Camera tilt is ignored and the view is treated as flat, whereas MapLibre's native projection
     * takes the camera pitch into account.
     */
    public PointF toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double scale = scale(camera);
        double dx = (mercatorX(latLng.getLongitude()) - mercatorX(camera.target.getLongitude())) * scale;
        double dy = (mercatorY(latLng.getLatitude()) - mercatorY(camera.target.getLatitude())) * scale;
        double angle = Math.toRadians(-camera.bearing);
        double x = dx * Math.cos(angle) - dy * Math.sin(angle);
        double y = dx * Math.sin(angle) + dy * Math.cos(angle);
        return new PointF((float) (width() / 2 + x), (float) (height() / 2 + y));
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = map.getCameraPosition();
        double scale = scale(camera);
        double x = point.x - width() / 2;
        double y = point.y - height() / 2;
        double angle = Math.toRadians(camera.bearing);
        double dx = x * Math.cos(angle) - y * Math.sin(angle);
        double dy = x * Math.sin(angle) + y * Math.cos(angle);
        return new LatLng(latitudeOf(mercatorY(camera.target.getLatitude()) + dy / scale),
                longitudeOf(mercatorX(camera.target.getLongitude()) + dx / scale));
    }
}
