// Stand-in: ktor's ByteWriteChannel under its minified name, over the real channel: b() its close cause, i() its
// auto-flush, c() its write buffer, f() flush.
package unnamed;

import io.ktor.utils.io.ByteWriteChannel;

import kotlin.coroutines.Continuation;

public final class su {
    public final ByteWriteChannel real;

    public su(ByteWriteChannel real) {
        this.real = real;
    }

    public Throwable b() {
        return real.getClosedCause();
    }

    public boolean i() {
        return real.getAutoFlush();
    }

    public is c() {
        return new is(real.getWriteBuffer());
    }

    @SuppressWarnings("unchecked")
    public Object f(Continuation continuation) {
        return real.flush(continuation);
    }
}
