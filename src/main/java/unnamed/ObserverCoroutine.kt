package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Nothing is emitted when interactionSource is null.
 */
fun PressableNode.emitReleaseTask(press: PressStart): suspend CoroutineScope.() -> Unit = {
    interactionSource?.emit(PressRelease(press))
}

/**
 * Emits the same release interaction as emitReleaseTask.
 */
fun PressableNode.emitSecondaryReleaseTask(press: PressStart): suspend CoroutineScope.() -> Unit = {
    interactionSource?.emit(PressRelease(press))
}

fun PressableNode.emitPressTask(press: PressStart): suspend CoroutineScope.() -> Unit = {
    interactionSource?.emit(press)
}

fun PressableNode.emitCancelTask(press: PressStart): suspend CoroutineScope.() -> Unit = {
    interactionSource?.emit(PressCancel(press))
}
