package unnamed;

import java.util.Map;

/**
 * A Map that also exposes a single current value.
 */
public interface MutableObservableMap extends Map, MapMarker {

    Object getValue();

}
