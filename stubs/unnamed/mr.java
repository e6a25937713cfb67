// Stand-in: Compose's BringIntoViewResponder node under its minified name: n() brings the bounds [bounds] of a
// child at [coordinates] into view.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public abstract class mr extends oz1 {
    public abstract Object n(m52 coordinates, Function0<Object> bounds, Continuation<?> continuation);
}
