// Stand-in: kotlin.reflect.KFunction under its renamed name (the Java casts bound method references to it).
package unnamed;

import kotlin.reflect.KFunction;

public interface ox0 extends KFunction<Object> {
}
