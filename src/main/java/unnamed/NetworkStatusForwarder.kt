/*
 * Handles a press gesture. It launches PressAction with the press offset when the press starts,
 * waits for the press to end, then launches ReleaseAction with the outcome, and both actions share
 * state and source.
 */
package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NetworkStatusForwarder(
    private val scope: CoroutineScope,
    private val state: MutableStateHolder,
    private val source: MutableInteractionSource
) : suspend (PressGestureScope, Offset) -> Unit {

    override suspend fun invoke(pressScope: PressGestureScope, offset: Offset) {
        scope.launch(block = PressAction(state, offset, source, null, 5))
        // true means the pointer was released, and false means the gesture was cancelled.
        val released = pressScope.tryAwaitRelease()
        scope.launch(block = ReleaseAction(state, released, source, null))
    }
}
