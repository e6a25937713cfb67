// Stand-ins: kotlinx.coroutines' SharedFlowImpl (BufferedSharedFlow, a Flow: javac cannot see Java classes through
// SharedFlow's collect) and StateFlow's value (CounterFlow) under renamed names, with the members SharedCounter
// reads. Each value tryEmit takes is emitted to a real MutableSharedFlow, which collectors collect, and kept in a ring
// buffer of the last `replay` values (buffer, replayIndex = index of the oldest kept, bufferSize; head = replayIndex).
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow

interface CounterFlow {
    val value: Any?
}

abstract class BufferedSharedFlow(
    private val replay: Int,
    extraBufferCapacity: Int,
    onBufferOverflow: BufferOverflow
) : Flow<Any?> {
    @JvmField var buffer: Array<Any?>? = null
    @JvmField var replayIndex: Long = 0L
    @JvmField var bufferSize: Int = 0
    private val flow = MutableSharedFlow<Any?>(replay, extraBufferCapacity, onBufferOverflow)

    fun getHead(): Long = replayIndex

    @Synchronized
    fun tryEmit(value: Any?): Boolean {
        if (!flow.tryEmit(value)) return false
        if (replay > 0) {
            val ring = buffer ?: arrayOfNulls<Any?>(Integer.highestOneBit(replay) shl 1).also { buffer = it }
            ring[(replayIndex + bufferSize).toInt() and ring.size - 1] = value
            if (bufferSize < replay) {
                bufferSize++
            } else {
                ring[replayIndex.toInt() and ring.size - 1] = null
                replayIndex++
            }
        }
        return true
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(collector)
    }
}
