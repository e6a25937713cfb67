package unnamed

import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed

suspend fun pointerGesture(scope: j73, timeout: Long, input: nn2): lj0 {
    val change = ok0.c(scope, timeout, x(25, input))

    // A drag needs a change within the timeout and a specified tracked offset.
    if (change != null && (input.h and 0x7fffffff7fffffffL) != 9205357640488583168L) {
        return lj0.Drag
    }

    val firstPost = scope.l.z.a.first()

    return if (firstPost.real.changedToUpIgnoreConsumed()) {
        firstPost.a()
        lj0.Up
    } else {
        lj0.Cancel
    }
}

suspend fun pointerTimeout(scope: j73, previousEvent: mi2): mi2 {
    // Returns the first event stamped at least 40 ms after previousEvent, e.g. previous at 1000
    // gives the first event at 1040 or later.
    val timeoutMs = 40L

    val initialTimestamp = previousEvent.b
    val deadline = initialTimestamp + timeoutMs

    var event: mi2
    do {
        event = b83.b(scope)
    } while (event.b < deadline)

    return event
}
