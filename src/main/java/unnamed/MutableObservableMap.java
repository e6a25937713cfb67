/*
 * A Kotlin-marked Map that also exposes a single getValue accessor.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface MutableObservableMap extends Map, KMappedMarker {

    Object getValue();

}
