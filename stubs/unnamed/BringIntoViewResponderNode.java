// Stand-in: Compose's BringIntoViewResponder node: bringChildIntoView() brings the bounds [bounds] of a
// child at [coordinates] into view.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public abstract class BringIntoViewResponderNode extends ChainNode {
    public abstract Object bringChildIntoView(WrappedCoordinates coordinates, Function0<Object> bounds, Continuation<?> continuation);
}
