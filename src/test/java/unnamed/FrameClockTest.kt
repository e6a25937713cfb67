/*
 * Checks two parts of the frame clock on the Robolectric main looper. ChoreographerDispatcher
 * posts Runnables that run only when the looper is idled. A shared main coroutine context lets
 * withFrameNanos resume on successive frames. Nothing runs until the looper is idled, so each test
 * dispatches or launches first and idles afterwards.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.CoroutineContext

/** ChoreographerDispatcher runs dispatched tasks on its looper; FrameAwaiter serves Compose's withFrameNanos. */
@RunWith(RobolectricTestRunner::class)
class FrameClockTest {
    @Test
    fun dispatcherRunsTasksInOrderAndClearsItsPostedFlag() {
        val dispatcher = ChoreographerDispatcher(Choreographer.getInstance(), Handler(Looper.getMainLooper()))
        val ran = ArrayList<String>()
        // Task a dispatches c while the queue is being drained. c is expected to run in the same
        // drain, after b rather than before it.
        dispatcher.dispatch(EmptyCoroutineContext, Runnable { ran.add("a"); dispatcher.dispatch(EmptyCoroutineContext, Runnable { ran.add("c") }) })
        dispatcher.dispatch(EmptyCoroutineContext, Runnable { ran.add("b") })
        assertTrue(ran.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a", "b", "c"), ran)
        assertFalse(dispatcher.postedCallbacks)
    }

    @Test
    fun mainContextDeliversFramesToComposeWaiters() {
        // The main coroutine context is read from ChoreographerDispatcher.springSpec.
        // withFrameNanos can only run in it if it carries a frame clock.
        val main = ChoreographerDispatcher.springSpec.value as CoroutineContext
        val frames = ArrayList<Long>()
        CoroutineScope(main).launch {
            frames.add(withFrameNanos { it })
            frames.add(withFrameNanos { it })
        }
        // Idles 100 ms of looper time, which covers several frames at common frame rates and is
        // enough for both awaits. The second frame time must be later than the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(2, frames.size)
        assertTrue(frames[1] > frames[0])
    }
}
