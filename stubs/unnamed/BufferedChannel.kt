// Stand-in: kotlinx.coroutines' BufferedChannel as its receive-side iterator (ChannelIterator) reads it, over a real
// Channel that holds the elements and the close. Each receive takes a cell number (RECEIVERS) in a segment of
// SEGMENT_SIZE cells (RECEIVE_SEGMENT, the last one reached); a cell answers the real channel's next element, or,
// when it has none yet, SUSPEND_NO_WAITER with no waiter and, with one, a receive that resumes the waiter
// (SUSPEND: stored).
package unnamed

import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.launch

@OptIn(DelicateCoroutinesApi::class)
class BufferedChannel(@JvmField val real: kotlinx.coroutines.channels.Channel<Any?>, @JvmField val onUndeliveredElement: ((Any?) -> Any?)?) {
    @Volatile @JvmField var receivers = 0L
    @Volatile @JvmField var receiveSegment: Any = ChannelSegment(0, null)
    private val delivered = AtomicLong()

    fun isClosedForReceive() = real.isClosedForReceive

    /** The close's cause once every element is taken; null while open or for a plain close. */
    fun getCloseCause(): Throwable? = if (real.isClosedForReceive) real.tryReceive().exceptionOrNull() else null

    fun getReceiveException(): Throwable = getCloseCause() ?: ClosedReceiveChannelException("Channel was closed")

    /** Cells given an element so far (each one was sent). */
    fun getSendersCounter() = delivered.get()

    /** The segment of cell numbers [id], after [start]; it becomes the one receivers start from. */
    fun findSegmentReceive(id: Long, start: ChannelSegment): ChannelSegment? {
        val found = ChannelSegment(id, start)
        RECEIVE_SEGMENT.compareAndSet(this, start, found)
        return found
    }

    fun updateCellReceive(segment: ChannelSegment, index: Int, r: Long, waiter: Any?): Any? {
        val result = real.tryReceive()
        return when {
            result.isSuccess -> result.getOrNull().also { delivered.incrementAndGet() }
            result.isClosed -> ChannelSymbols.FAILED
            waiter == null -> ChannelSymbols.SUSPEND_NO_WAITER
            else -> {
                segment.setReceive(index, receiveFor(waiter as ChannelIterator))
                ChannelSymbols.SUSPEND
            }
        }
    }

    /** Waits for the next element in the waiter's dispatcher and resumes the waiter's hasNext with it (or the close). */
    private fun receiveFor(waiter: ChannelIterator): Job = GlobalScope.launch(waiter.continuation.context.minusKey(Job)) {
        val received = real.receiveCatching()
        val continuation = waiter.continuation
        waiter.continuation = null
        if (received.isSuccess) {
            val element = received.getOrNull()
            delivered.incrementAndGet()
            waiter.nextValue = element
            continuation.resume(true, onUndeliveredElement?.let { SwitchedComposeLambda(4, it, element) as (Throwable, Any?, CoroutineContext) -> Unit })
        } else {
            waiter.nextValue = ChannelSymbols.CHANNEL_CLOSED
            continuation.resumeWith(received.exceptionOrNull()?.let { FailureResult(it) } ?: false)
        }
    }

    companion object {
        @JvmField val RECEIVERS: AtomicLongFieldUpdater<BufferedChannel> = AtomicLongFieldUpdater.newUpdater(BufferedChannel::class.java, "receivers")
        @JvmField val RECEIVE_SEGMENT: AtomicReferenceFieldUpdater<BufferedChannel, Any> =
            AtomicReferenceFieldUpdater.newUpdater(BufferedChannel::class.java, Any::class.java, "receiveSegment")
    }
}
