// Stand-in for MapLibre's MapLibreMapOptions, with its settings as fields under MapLibre's own names (privaten// there); the map view reads them through the real getters.
package unnamed;

import org.maplibre.android.maps.MapLibreMapOptions;

/**
 * Only the zoom, pitch, logo and attribution getters read these public fields; every other getter,
 * such as getCompassEnabled, is MapLibreMapOptions' own and ignores the fields here.
 */
public final class MapViewOptions extends MapLibreMapOptions {
    public boolean compassEnabled;
    public boolean fadeCompassFacingNorth;
    public int compassGravity;
    public boolean logoEnabled;
    public int logoGravity;
    public int attributionTintColor;
    public boolean attributionEnabled;
    public int attributionGravity;
    public double minZoom;
    public double maxZoom;
    public double minPitch;
    public double maxPitch;
    public boolean rotateGesturesEnabled;
    public boolean scrollGesturesEnabled;
    public boolean horizontalScrollGesturesEnabled;
    public boolean tiltGesturesEnabled;
    public boolean zoomGesturesEnabled;
    public boolean doubleTapGesturesEnabled;
    public boolean quickZoomGesturesEnabled;
    public boolean prefetchesTiles;
    public int prefetchZoomDelta;
    public boolean zMediaOverlay;
    public boolean localIdeographFontFamilyEnabled;
    public boolean crossSourceCollisions;
    public boolean actionJournalEnabled;
    public String actionJournalPath;
    public long actionJournalLogFileSize;
    public long actionJournalLogFileCount;
    public int actionJournalRenderingReportInterval;
    public boolean textureMode;
    public boolean translucentTextureSurface;

    @Override
    public double getMinZoomPreference() {
        return minZoom;
    }

    @Override
    public double getMaxZoomPreference() {
        return maxZoom;
    }

    @Override
    public double getMinPitchPreference() {
        return minPitch;
    }

    @Override
    public double getMaxPitchPreference() {
        return maxPitch;
    }

    @Override
    public boolean getLogoEnabled() {
        return logoEnabled;
    }

    @Override
    public boolean getAttributionEnabled() {
        return attributionEnabled;
    }
}
