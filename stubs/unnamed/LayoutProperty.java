// Stand-in for MapLibre's LayoutPropertyValue under a renamed name.
package unnamed;

import org.maplibre.android.style.layers.LayoutPropertyValue;

public final class LayoutProperty extends LayoutPropertyValue<Object> {
    public LayoutProperty(String name, Object value) {
        super(name, value);
    }
}
