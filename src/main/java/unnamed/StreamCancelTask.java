package unnamed;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.http2.ErrorCode;
import okio.Buffer;

public final class StreamCancelTask implements Function0<Object> {
    public final Http2Connection connection;
    public final int streamId;
    public final Buffer stream;
    public final int errorCode;

    public StreamCancelTask(Http2Connection connection, int streamId, Buffer stream, int errorCode, boolean reset) {
        this.connection = connection;
        this.streamId = streamId;
        this.stream = stream;
        this.errorCode = errorCode;
    }

    @Override
    public final Object invoke() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        Buffer stream = this.stream;
        int errorCode = this.errorCode;

        try {
            // The stream is told first, then CANCEL is sent. An IOException from either call skips
            // the removal from currentPushRequests below.
            stream.skip(errorCode);
            connection.writer.rstStream(streamId, ErrorCode.CANCEL);
            synchronized (connection) {
                connection.currentPushRequests.remove(streamId);
            }
        } catch (IOException e) {
            // Failures while cancelling the stream are ignored
        }

        return Unit.INSTANCE;
    }
}
