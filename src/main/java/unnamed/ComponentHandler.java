/*
 * Base handler for HTTP/2 streams. Subclasses implement apply on a stream, and by default bind
 * only null-checks its settings argument.
 */
package unnamed;

import java.io.IOException;
import okhttp3.internal.http2.Http2Stream;
import okhttp3.internal.http2.Settings;

public abstract class ComponentHandler {
    public static final StreamRefuser DEFAULT = new StreamRefuser();

    public void bind(Http2Connection binder, Settings bindTarget) {
        bindTarget.getClass();
    }

    public abstract void apply(Http2Stream writer) throws IOException;
}
