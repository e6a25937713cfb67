// Stand-in for MapLibre Android (its native renderer cannot run here): which map decorations
// show and who handles a tap on the attribution.
package org.maplibre.android.maps;

public final class UiSettings {
    private boolean logoEnabled;
    private boolean attributionEnabled;
    private AttributionDialogManager attributionDialogManager;

    UiSettings(MapLibreMapOptions options) {
        logoEnabled = options.getLogoEnabled();
        attributionEnabled = options.getAttributionEnabled();
    }

    public void setLogoEnabled(boolean enabled) {
        logoEnabled = enabled;
    }

    public boolean isLogoEnabled() {
        return logoEnabled;
    }

    public void setAttributionEnabled(boolean enabled) {
        attributionEnabled = enabled;
    }

    public boolean isAttributionEnabled() {
        return attributionEnabled;
    }

    public void setAttributionDialogManager(AttributionDialogManager manager) {
        attributionDialogManager = manager;
    }

    public AttributionDialogManager getAttributionDialogManager() {
        return attributionDialogManager;
    }
}
