/*
 * Resolves a pointer down into a drag, an up or a cancel, and waits for a later down after a short
 * window. pointerGesture waits for touch slop within a timeout, passing input to the slop callback
 * and reading it afterwards. A returned change together with a specified tracked offset counts as
 * a drag. Otherwise the first change of the current event decides between a consumed Up and
 * Cancel. pointerTimeout skips downs until one arrives at least 40 ms after previousEvent.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed

import kotlin.jvm.internal.Ref

suspend fun pointerGesture(scope: AwaitPointerEventScope, timeout: Long, input: Ref.LongRef): DownResolution {
    val change = DragGestureDetector.awaitTouchSlopOrCancellation(scope, timeout, TouchSlopCallback(25, input))

    // A drag needs a change within the timeout and a specified tracked offset.
    if (change != null && (input.element and 0x7fffffff7fffffffL) != Offset.Unspecified.packedValue) {
        return DownResolution.Drag
    }

    val firstPost = scope.currentEvent.changes.first()

    // A release counts even when another handler has already consumed it, and consuming it here
    // marks it as handled.
    return if (firstPost.real.changedToUpIgnoreConsumed()) {
        firstPost.consume()
        DownResolution.Up
    } else {
        DownResolution.Cancel
    }
}

suspend fun pointerTimeout(scope: AwaitPointerEventScope, previousEvent: PointerInputChange): PointerInputChange {
    val timeoutMs = 40L

    val initialTimestamp = previousEvent.uptimeMillis
    val deadline = initialTimestamp + timeoutMs

    var event: PointerInputChange
    do {
        event = TapGestureDetector.awaitFirstDown(scope)
    } while (event.uptimeMillis < deadline)

    return event
}
