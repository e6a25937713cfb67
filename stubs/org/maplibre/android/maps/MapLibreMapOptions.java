// Stand-in for MapLibre Android (its native renderer cannot run here): the options a map view
// starts with (zoom and pitch limits, logo and attribution).
package org.maplibre.android.maps;

public class MapLibreMapOptions {
    public double getMinZoomPreference() {
        return 0.0;
    }

    public double getMaxZoomPreference() {
        return 25.5;
    }

    public double getMinPitchPreference() {
        return 0.0;
    }

    public double getMaxPitchPreference() {
        return 60.0;
    }

    public boolean getLogoEnabled() {
        return true;
    }

    public boolean getAttributionEnabled() {
        return true;
    }
}
