/*
 * Sends five drag events through an unlimited channel into StateSyncCoroutine, running on a
 * DragGestureNode whose overrides only append to a log, and then checks the order of that log. The
 * first delta comes before any start and leaves no entry. The last start never gets a stop, and
 * the expected log ends in "abort" once the loop is cancelled.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

/** StateSyncCoroutine: a drag's events reach the node in order; events before a drag starts are dropped. */
class DragEventLoopTest {
    @Test
    fun dragEventsReachTheNodeAndEarlyUpdatesAreDropped() = runBlocking {
        val log = ArrayList<String>()
        val node = object : DragGestureNode() {
            override suspend fun processDragStart(event: DragStarted) { log += "start ${event.startPoint}" }
            override suspend fun drag(block: suspend ((DragDelta) -> Unit) -> Unit) =
                block { log += "drag ${it.delta}" }
            override suspend fun processDragStop(event: DragStopped) { log += "end ${event.velocity}" }
            override suspend fun processDragCancel() { log += "abort" }
        }
        // The node reads its events from this channel. UNLIMITED lets every send below return at
        // once, before the launched loop has had a chance to run.
        node.channel = Channel(Channel.UNLIMITED)
        val loop = launch { StateSyncCoroutine(node)(this) }
        node.channel!!.send(DragDelta(Offset(9f, 9f)))
        node.channel!!.send(DragStarted(Offset(1f, 2f)))
        node.channel!!.send(DragDelta(Offset(3f, 4f)))
        node.channel!!.send(DragStopped(Velocity(5f, 6f)))
        node.channel!!.send(DragStarted(Offset(0f, 0f)))
        // Yields the runBlocking thread until the loop has logged four entries: the start, the
        // drag, the end and the second start.
        while (log.size < 4) yield()
        // The second drag is still open when the loop is cancelled, which is expected to log the
        // final "abort". join waits for that before the check.
        loop.cancel()
        loop.join()
        assertEquals(
            listOf("start Offset(1.0, 2.0)", "drag Offset(3.0, 4.0)", "end (5.0, 6.0) px/sec", "start Offset(0.0, 0.0)", "abort"),
            log
        )
    }
}
