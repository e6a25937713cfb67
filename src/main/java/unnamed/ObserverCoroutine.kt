/*
 * Four extension functions on AbstractClickableNode each build a suspending task that emits one
 * press interaction to the node's interactionSource, and emit nothing when that source is null.
 */
package unnamed

import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

fun AbstractClickableNode.emitReleaseTask(press: PressInteraction.Press): suspend CoroutineScope.() -> Unit = {
    interactionSource?.emit(PressInteraction.Release(press))
}

/**
 * Same body as emitReleaseTask: Release wraps the given press, so collectors can match it to its
 * earlier Press.
 */
fun AbstractClickableNode.emitSecondaryReleaseTask(press: PressInteraction.Press): suspend CoroutineScope.() -> Unit = {
    interactionSource?.emit(PressInteraction.Release(press))
}

fun AbstractClickableNode.emitPressTask(press: PressInteraction.Press): suspend CoroutineScope.() -> Unit = {
    interactionSource?.emit(press)
}

fun AbstractClickableNode.emitCancelTask(press: PressInteraction.Press): suspend CoroutineScope.() -> Unit = {
    interactionSource?.emit(PressInteraction.Cancel(press))
}
