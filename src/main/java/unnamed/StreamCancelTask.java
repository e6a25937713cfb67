package unnamed;

import java.io.IOException;

public final class StreamCancelTask implements ow0 {
    public final j31 connection;
    public final int streamId;
    public final hs stream;
    public final int errorCode;

    public StreamCancelTask(j31 connection, int streamId, hs stream, int errorCode, boolean reset) {
        this.connection = connection;
        this.streamId = streamId;
        this.stream = stream;
        this.errorCode = errorCode;
    }

    @Override
    public final Object b() {
        j31 connection = this.connection;
        int streamId = this.streamId;
        hs stream = this.stream;
        int errorCode = this.errorCode;

        try {
            // The stream is told first, then CANCEL is sent. An IOException from either call skips
            // the removal from F below.
            stream.q(errorCode);
            connection.D.l(streamId, hp0.CANCEL);
            synchronized (connection) {
                connection.F.remove(streamId);
            }
        } catch (IOException e) {
            // Failures while cancelling the stream are ignored
        }

        return ii3.a;
    }
}
