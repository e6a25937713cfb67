// Stand-ins for Compose pieces under renamed names, handing on to the real runtime: MutableStateHolder (the
// runtime's snapshot MutableState made with a value and policy), ProduceStateScopeImpl (produceState's producer scope)
// and PressAction/ReleaseAction (the text field press filter's launched press and release steps).
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

open class MutableStateHolder(value: Any?, policy: SnapshotMutationPolicy<Any?>) :
    WrappedMutableState(mutableStateOf(value, policy)), ValueState, StateValue, SnapshotState

class ProduceStateScopeImpl(state: MutableStateHolder, override val coroutineContext: CoroutineContext) :
    ProduceStateScope<Any?>, MutableState<Any?> by state {
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing =
        try { suspendCancellableCoroutine { } } finally { onDispose() }
}

/** Cancels a press still held in [state], then emits a new press at [offset] and holds it. */
class PressAction(
    private val state: MutableStateHolder, private val offset: Offset, private val source: MutableInteractionSource,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (state.value as PressInteraction.Press?)?.let { source.emit(PressInteraction.Cancel(it)) }
        val press = PressInteraction.Press(offset)
        source.emit(press)
        state.value = press
    }
}

/** Ends the press held in [state]: a release when [released], else a cancel; then clears it. */
class ReleaseAction(
    private val state: MutableStateHolder, private val released: Boolean, private val source: MutableInteractionSource,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (state.value as PressInteraction.Press?)?.let {
            source.emit(if (released) PressInteraction.Release(it) else PressInteraction.Cancel(it))
        }
        state.value = null
    }
}
