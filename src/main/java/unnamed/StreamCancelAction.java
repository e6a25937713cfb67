package unnamed;

import java.io.IOException;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.internal.http2.ErrorCode;

/**
 * Kind 0 and the default kind send ErrorCode.CANCEL for streamId and then drop it from
 * owner.currentPushRequests. Kind 1 only drops it.
 */
public final class StreamCancelAction implements Function0<Object> {

    public final int kind;

    public final Http2Connection connection;

    public final int streamId;

    /**
     * The list and z are ignored, and kind is always 2, so this constructor always takes the
     * default branch.
     */
    public StreamCancelAction(Http2Connection connection, int streamId, List list, boolean z) {

        this.kind = 2;
        this.connection = connection;
        this.streamId = streamId;

    }

    @Override
    public final Object invoke() {

        switch (this.kind) {

            case 0: {

                Http2Connection owner = this.connection;
                int i = this.streamId;
                // getClass() throws NullPointerException if pushObserver is null, before anything is sent.
                owner.pushObserver.getClass();

                try {

                    // keeps the IOException handler valid for the call below
                    if (false) {
                        throw (IOException) null;
                    }
                    // If rstStream throws IOException, the removal below is skipped and the
                    // exception is dropped, so the entry stays in currentPushRequests.
                    owner.writer.rstStream(i, ErrorCode.CANCEL);
                    // currentPushRequests is changed only while holding owner's monitor.
                    synchronized (owner) {
                        owner.currentPushRequests.remove(i);
                    }

                } catch (IOException unused) {
                }

                return Unit.INSTANCE;
            }

            case 1: {

                Http2Connection owner = this.connection;
                int i2 = this.streamId;
                owner.pushObserver.getClass();
                // Nothing is sent here; the entry is only removed, under the same lock.
                synchronized (owner) {
                    owner.currentPushRequests.remove(i2);
                }

                return Unit.INSTANCE;
            }

            default: {

                Http2Connection owner2 = this.connection;
                int i3 = this.streamId;
                owner2.pushObserver.getClass();
                try {

                    // keeps the IOException handler valid for the call below
                    if (false) {
                        throw (IOException) null;
                    }
                    owner2.writer.rstStream(i3, ErrorCode.CANCEL);
                    synchronized (owner2) {
                        owner2.currentPushRequests.remove(i3);
                    }

                } catch (IOException unused2) {
                }

                return Unit.INSTANCE;
            }
        }
    }

    public StreamCancelAction(Http2Connection connection, int streamId, Object obj, int kind) {
        this.kind = kind;
        this.connection = connection;
        this.streamId = streamId;
    }
}
