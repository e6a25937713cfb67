// Stand-in: Compose's BringIntoViewResponder node under its minified name: n() brings the bounds [bounds] of a
// child at [coordinates] into view.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class mr extends oz1 {
    public abstract Object n(m52 coordinates, ow0 bounds, Continuation<?> continuation);
}
