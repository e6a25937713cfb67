// Stand-ins: Compose foundation's DragGestureNode (the drag events it receives on its channel and the steps
// StateSyncCoroutine runs for them, which each draggable node gives its own body) and its DragEvent kinds (DragStarted,
// DragDelta, DragStopped, DragCancelled); positions and velocities are the real Offset and Velocity.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.channels.Channel

class DragStarted(val startPoint: Offset)

class DragDelta(val delta: Offset)

class DragStopped(val velocity: Velocity)

object DragCancelled

abstract class DragGestureNode {
    /** The node's drag events, in the order the pointer input produced them; null until listening starts. */
    var channel: Channel<Any>? = null

    abstract suspend fun processDragStart(event: DragStarted)

    /** Runs [block] inside one drag of the node's state; [block] hands each update to the drag. */
    abstract suspend fun drag(block: suspend ((DragDelta) -> Unit) -> Unit)

    abstract suspend fun processDragStop(event: DragStopped)

    abstract suspend fun processDragCancel()
}
