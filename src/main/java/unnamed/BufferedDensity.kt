/*
 * Delegates every Density member to the wrapped instance and adds a Mutex gate: awaitIdle locks it
 * and clears both flags, markDone or cancelWait unlocks it, and awaitReady suspends until one of
 * them runs.
 */
package unnamed

import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

class BufferedDensity(density: Density) : Density by density {
    private val signal = Mutex()
    private var cancelled: Boolean = false
    private var detached: Boolean = false
    fun cancelWait() {
        detached = true
        if (signal.isLocked) {
            signal.unlock()
        }
    }

    fun markDone() {
        cancelled = true
        if (signal.isLocked) {
            signal.unlock()
        }
    }

    /** Takes the signal so that later waits suspend until it is released, and clears both flags. */
    suspend fun awaitIdle() {
        signal.lock()
        cancelled = false
        detached = false
    }

    suspend fun awaitReady(): Boolean {
        if (!cancelled && !detached) {
            signal.lock()
            signal.unlock()
        }
        // The result is true only when markDone, not cancelWait, released the gate.
        return cancelled
    }

}
