package unnamed;

import java.io.IOException;
import kotlin.Unit;
import okhttp3.internal.http2.ErrorCode;
import okio.Buffer;

public final class StreamCancelTask implements ow0 {
    public final j31 connection;
    public final int streamId;
    public final Buffer stream;
    public final int errorCode;

    public StreamCancelTask(j31 connection, int streamId, Buffer stream, int errorCode, boolean reset) {
        this.connection = connection;
        this.streamId = streamId;
        this.stream = stream;
        this.errorCode = errorCode;
    }

    @Override
    public final Object b() {
        j31 connection = this.connection;
        int streamId = this.streamId;
        Buffer stream = this.stream;
        int errorCode = this.errorCode;

        try {
            // The stream is told first, then CANCEL is sent. An IOException from either call skips
            // the removal from F below.
            stream.skip(errorCode);
            connection.D.rstStream(streamId, ErrorCode.CANCEL);
            synchronized (connection) {
                connection.F.remove(streamId);
            }
        } catch (IOException e) {
            // Failures while cancelling the stream are ignored
        }

        return Unit.INSTANCE;
    }
}
