package unnamed;

import java.util.Map;

import org.maplibre.android.maps.Style;

/**
 * Finishes one style load: only the newest load of a live view is kept. Marker images and every
 * overlay are put on the new style, and the controller leaves its loading state (the load did not fail).
 */
public final class StyleLoadedCallback implements Style.OnStyleLoaded {
    public final MapOverlayView view;
    public final long generation;

    public StyleLoadedCallback(MapOverlayView view, long generation) {
        this.view = view;
        this.generation = generation;
    }

    @Override
    public void onStyleLoaded(Style style) {
        if (view.destroyed || generation != view.updateCounter) {
            return;
        }
        view.style = style;
        for (Map.Entry<String, android.graphics.Bitmap> image : view.pendingOverlays.entrySet()) {
            style.addImage(image.getKey(), image.getValue());
        }
        for (Map.Entry<String, MapOverlay> overlay : view.overlays.entrySet()) {
            view.updateOverlayLayer(overlay.getKey(), overlay.getValue());
        }
        MapViewController controller = (MapViewController) view.listener.state;
        controller.setLoading(false);
    }
}
