// Stand-in: ktor's ByteWriteChannel under the name ComposeUtils2's channel helpers use (Collector),
// with its write buffer read as getBuffer(). Everything else is the real ktor channel.
package unnamed

import io.ktor.utils.io.ByteWriteChannel
import kotlinx.io.Sink

interface Collector : ByteWriteChannel {
    fun getBuffer(): Sink = writeBuffer
}
