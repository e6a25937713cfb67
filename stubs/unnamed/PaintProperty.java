// Stand-in for MapLibre's PaintPropertyValue under a renamed name.
package unnamed;

import org.maplibre.android.style.layers.PaintPropertyValue;

public final class PaintProperty extends PaintPropertyValue<Object> {
    public PaintProperty(String name, Object value) {
        super(name, value);
    }
}
