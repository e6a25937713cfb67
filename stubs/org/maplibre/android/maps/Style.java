// Stand-in for MapLibre Android (its native renderer cannot run here): a loaded style holding
// its URI, sources, layers and images so callers can change them and read them back.
package org.maplibre.android.maps;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.sources.Source;

public class Style {
    private final String uri;
    private final LinkedHashMap<String, Source> sources = new LinkedHashMap<>();
    private final LinkedHashMap<String, Layer> layers = new LinkedHashMap<>();
    private final LinkedHashMap<String, Bitmap> images = new LinkedHashMap<>();
    boolean loaded;

    Style(String uri) {
        this.uri = uri;
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    public String getUri() {
        return uri;
    }

    public boolean isFullyLoaded() {
        return loaded;
    }

    void clear() {
        loaded = false;
        sources.clear();
        layers.clear();
        images.clear();
    }

    private void checkLoaded(String method) {
        if (!loaded) {
            throw new IllegalStateException("Calling " + method + " when a newer style is loading/has loaded.");
        }
    }

    public Source getSource(String id) {
        checkLoaded("getSource");
        return sources.get(id);
    }

    /**
     * This and getLayers skip the loaded check that getSource makes, whereas MapLibre's Style
     * checks the state in both.
     */
    public List<Source> getSources() {
        return new ArrayList<>(sources.values());
    }

    public void addSource(Source source) {
        checkLoaded("addSource");
        if (sources.containsKey(source.getId())) {
            // A duplicate id throws IllegalStateException here, whereas MapLibre throws
            // CannotAddSourceException.
            throw new IllegalStateException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    /** A source still used by a layer stays, as in the native map. */
    public boolean removeSource(String id) {
        checkLoaded("removeSource");
        for (Layer layer : layers.values()) {
            if (id.equals(layer.getSourceId())) {
                return false;
            }
        }
        return sources.remove(id) != null;
    }

    public Layer getLayer(String id) {
        checkLoaded("getLayer");
        return layers.get(id);
    }

    public List<Layer> getLayers() {
        return new ArrayList<>(layers.values());
    }

    public void addLayer(Layer layer) {
        checkLoaded("addLayer");
        if (layers.containsKey(layer.getId())) {
            // A duplicate id throws IllegalStateException here, whereas MapLibre throws
            // CannotAddLayerException.
            throw new IllegalStateException("Layer " + layer.getId() + " already exists");
        }
        if (!sources.containsKey(layer.getSourceId())) {
            throw new IllegalStateException("Layer " + layer.getId() + " refers to a missing source");
        }
        layers.put(layer.getId(), layer);
    }

    public boolean removeLayer(String id) {
        checkLoaded("removeLayer");
        return layers.remove(id) != null;
    }

    public void addImage(String name, Bitmap image) {
        checkLoaded("addImage");
        images.put(name, image);
    }

    public Bitmap getImage(String name) {
        checkLoaded("getImage");
        return images.get(name);
    }

    public static class Builder {
        private String styleUri;

        public Builder fromUri(String uri) {
            this.styleUri = uri;
            return this;
        }

        public String getUri() {
            return styleUri;
        }
    }
}
