package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

class StateSyncCoroutine(
    private val node: DragGestureNode,

) {

    public suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            var state = node.channel?.receive()
            val started = state
            // Anything received before a DragStarted, including null, is discarded.
            if (started !is DragStarted) continue
            node.processDragStart(started)
            try {
                // Pass every update to the handler until the session ends or is aborted.
                node.drag { handler ->
                    while (true) {
                        // The first pass sees the DragStarted itself, which is skipped; only
                        // DragDelta events reach the handler.
                        val current = state
                        if (current is DragStopped || current is DragCancelled) break
                        if (current is DragDelta) handler(current)
                        state = node.channel?.receive()
                    }
                }
                when (val current = state) {
                    is DragStopped -> node.processDragStop(current)
                    is DragCancelled -> node.processDragCancel()
                }
            } catch (exception: CancellationException) {
                // Cancellation mid-session is reported as an abort.
                node.processDragCancel()
            }
        }
    }
}
