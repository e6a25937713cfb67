// Stand-in for okio's RealBufferedSink under the name the Java copy uses: a real okio buffered sink does the work.
package unnamed

import okio.Buffer
import okio.Sink
import okio.buffer

class BufferedByteSink(sink: Sink) {
    private val real = sink.buffer()

    @JvmField val buffer: Buffer = real.buffer

    @JvmField var closed = false

    fun emitCompleteSegments() {
        real.emitCompleteSegments()
    }

    fun flush() = real.flush()

    fun close() {
        closed = true
        real.close()
    }

    override fun toString() = real.toString()
}
