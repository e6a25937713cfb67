// Stand-in for MapLibre Android (its native renderer cannot run here): builds camera changes,
// fitting bounds with Web Mercator math on the map view's size.
package org.maplibre.android.camera;

import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.geometry.LatLngBounds;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Projection;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return map -> position;
    }

    /**
     * The fit is worked out in Java from the stub projection's width, height and density, where
     * MapLibre asks its native map; the result keeps the current tilt and bearing.
     */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int left, final int top,
            final int right, final int bottom) {
        return map -> {
            Projection projection = map.getProjection();
            double west = Projection.mercatorX(bounds.longitudeWest);
            double east = Projection.mercatorX(bounds.longitudeEast);
            double north = Projection.mercatorY(bounds.latitudeNorth);
            double south = Projection.mercatorY(bounds.latitudeSouth);
            double width = Math.max(1, projection.width() - left - right);
            double height = Math.max(1, projection.height() - top - bottom);
            double unit = Projection.TILE_SIZE * projection.density();
            double zoom = Math.min(log2(width / Math.max(1e-12, (east - west) * unit)),
                    log2(height / Math.max(1e-12, (south - north) * unit)));
            zoom = Math.max(map.getMinZoomLevel(), Math.min(map.getMaxZoomLevel(), zoom));
            // The padding shifts the centre by half the difference of opposite sides.
            double scale = unit * Math.pow(2, zoom);
            double centerX = (west + east) / 2 + (right - left) / 2.0 / scale;
            double centerY = (north + south) / 2 + (bottom - top) / 2.0 / scale;
            CameraPosition current = map.getCameraPosition();
            return new CameraPosition(new LatLng(Projection.latitudeOf(centerY), Projection.longitudeOf(centerX)),
                    zoom, current.tilt, current.bearing, null);
        };
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
