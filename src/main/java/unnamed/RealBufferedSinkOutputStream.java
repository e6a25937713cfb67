package unnamed;

import java.io.OutputStream;

/**
 * Output stream view over a BufferedByteSink. Each write lands in the sink's buffer and is then
 * handed on through emitCompleteSegments.
 */
public final class RealBufferedSinkOutputStream extends OutputStream {
    public final BufferedByteSink sink;

    public RealBufferedSinkOutputStream(BufferedByteSink sink) {
        this.sink = sink;
    }

    @Override
    public final void close() {
        this.sink.close();
    }

    @Override
    public final void flush() {
        BufferedByteSink sink = this.sink;
        // Flushing after close returns quietly, while writing after close fails.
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
        BufferedByteSink sink = this.sink;
        if (sink.closed) {
            Errors.illegalState("closed");
            return;
        }
        sink.buffer.writeByte((byte) b);
        // Runs after every single-byte write, not only on flush.
        sink.emitCompleteSegments();
    }

    @Override
    public final void write(byte[] data, int offset, int byteCount) {
        // A null array throws NullPointerException before the closed check runs.
        data.getClass();
        BufferedByteSink sink = this.sink;
        if (sink.closed) {
            Errors.illegalState("closed");
            return;
        }
        sink.buffer.write(data, offset, byteCount);
        sink.emitCompleteSegments();
    }
}
