// Stand-in for MapLibre Android (its native renderer cannot run here): a style layer drawing one
// source, holding the properties set on it so they can be read back.
package org.maplibre.android.style.layers;

import java.util.LinkedHashMap;

public abstract class Layer {
    private final String id;
    private final String sourceId;
    private final LinkedHashMap<String, PropertyValue<?>> properties = new LinkedHashMap<>();

    protected Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    public String getId() {
        return id;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) {
            properties.put(value.name, value);
        }
    }

    /** The value last set under this property name, or null. */
    public Object getPropertyValue(String name) {
        PropertyValue<?> value = properties.get(name);
        return value == null ? null : value.value;
    }
}
