/*
 * flush and close are passed straight to the sink. flush on a closed sink is ignored, but writes
 * after close are refused.
 */
package unnamed;

import java.io.OutputStream;

import okio.RealBufferedSink;

/**
 * Output stream view over an okio RealBufferedSink. Each write lands in the sink's buffer and is then
 * handed on through emitCompleteSegments.
 */
public final class RealBufferedSinkOutputStream extends OutputStream {
    public final RealBufferedSink sink;

    public RealBufferedSinkOutputStream(RealBufferedSink sink) {
        this.sink = sink;
    }

    @Override
    public final void close() {
        this.sink.close();
    }

    @Override
    public final void flush() {
        RealBufferedSink sink = this.sink;
        // A flush after close does nothing instead of failing.
        if (sink.closed) {
            return;
        }
        sink.flush();
    }

    public final String toString() {
        return this.sink + ".outputStream()";
    }

    @Override
    public final void write(int b) {
        RealBufferedSink sink = this.sink;
        // Writes after close are refused with a "closed" state error before the buffer is touched.
        if (sink.closed) {
            Errors.illegalState("closed");
            return;
        }
        // Only the low 8 bits of the int are kept, as OutputStream.write(int) requires.
        sink.bufferField.writeByte((byte) b);
        sink.emitCompleteSegments();
    }

    @Override
    public final void write(byte[] data, int offset, int byteCount) {
        // A null array throws NullPointerException before the closed check.
        data.getClass();
        RealBufferedSink sink = this.sink;
        if (sink.closed) {
            Errors.illegalState("closed");
            return;
        }
        sink.bufferField.write(data, offset, byteCount);
        sink.emitCompleteSegments();
    }
}
