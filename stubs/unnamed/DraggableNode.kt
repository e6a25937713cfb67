/*
 * Stand-in for the Compose foundation piece RouteRequestContinuation.notifyStart calls: DraggableNode's drag-start
 * hook (onDragStarted), given the real Offset.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

fun interface DraggableNode {
    suspend fun onDragStarted(scope: CoroutineScope, startedPosition: Offset)
}
