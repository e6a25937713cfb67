/*
 * Stand-ins for Compose foundation pieces RouteRequestContinuation.notifyStart calls under renamed
 * names: StartHandlerNode is DraggableNode's drag-start hook, PackedValue the real Offset.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

typealias PackedValue = Offset

fun interface StartHandlerNode {
    suspend fun onStart(scope: CoroutineScope, startedPosition: PackedValue)
}
