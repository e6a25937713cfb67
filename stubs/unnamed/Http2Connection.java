package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import okhttp3.internal.http2.Http2Writer;
import okhttp3.internal.http2.PushObserver;

/**
 * Stand-in for OkHttp's Http2Connection (the fields the push lambdas read are private to OkHttp): the push
 * observer, the real HTTP/2 frame writer and the push requests in flight.
 */
public final class Http2Connection {
    public final PushObserver pushObserver;
    public final Http2Writer writer;
    public final Set<Integer> currentPushRequests = new LinkedHashSet<>();

    public Http2Connection(PushObserver pushObserver, Http2Writer writer) {
        this.pushObserver = pushObserver;
        this.writer = writer;
    }
}
