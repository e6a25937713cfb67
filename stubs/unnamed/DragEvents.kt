// Stand-ins: Compose foundation's DragGestureNode (Repository: the drag events it receives on its channel and the
// steps StateSyncCoroutine runs for them, which each draggable node gives its own body) and its DragEvent kinds
// (StartEvent = DragStarted, UpdateEvent = DragDelta, EndEvent = DragStopped, AbortEvent = DragCancelled), under the
// names StateSyncCoroutine uses; positions and velocities are the real Offset and Velocity.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.channels.Channel

class StartEvent(val startPoint: Offset)

class UpdateEvent(val delta: Offset)

class EndEvent(val velocity: Velocity)

object AbortEvent

abstract class Repository {
    /** The node's drag events, in the order the pointer input produced them; null until listening starts. */
    var events: Channel<Any>? = null

    abstract suspend fun onStart(event: StartEvent)

    /** Runs [block] inside one drag of the node's state; [block] hands each update to the drag. */
    abstract suspend fun collectUpdates(block: suspend ((UpdateEvent) -> Unit) -> Unit)

    abstract suspend fun onEnd(event: EndEvent)

    abstract suspend fun onAbort()
}
