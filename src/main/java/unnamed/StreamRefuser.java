package unnamed;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Stream;

public final class StreamRefuser extends ComponentHandler {
    @Override
    public final void apply(Http2Stream frameWriter) throws IOException {
        // Always sends ErrorCode.REFUSED_STREAM with a null second argument, whatever the writer's
        // state.
        frameWriter.close(ErrorCode.REFUSED_STREAM, null);
    }
}
