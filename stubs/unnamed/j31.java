package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import okhttp3.internal.http2.Http2Writer;
import okhttp3.internal.http2.PushObserver;

/**
 * Stand-in for OkHttp's Http2Connection under its minified name (the fields the push lambdas read are
 * private to OkHttp): the push observer, the real HTTP/2 frame writer and the push requests in flight.
 */
public final class j31 {
    public final PushObserver r;
    public final Http2Writer D;
    public final Set<Integer> F = new LinkedHashSet<>();

    public j31(PushObserver pushObserver, Http2Writer writer) {
        this.r = pushObserver;
        this.D = writer;
    }
}
