// Stand-in: kotlinx.coroutines' BufferedChannel symbols (private there) as ChannelIterator reads them (SUSPEND: the
// waiter is stored) and the real segment size.
package unnamed;

import kotlinx.coroutines.channels.BufferedChannelKt;

public final class ChannelSymbols {
    public static final MarkerState NO_RECEIVE_RESULT = new MarkerState(1, "NO_RECEIVE_RESULT");
    public static final MarkerState CHANNEL_CLOSED = new MarkerState(1, "CHANNEL_CLOSED");
    public static final MarkerState SUSPEND = new MarkerState(1, "SUSPEND");
    public static final MarkerState FAILED = new MarkerState(1, "FAILED");
    public static final MarkerState SUSPEND_NO_WAITER = new MarkerState(1, "SUSPEND_NO_WAITER");
    public static final int SEGMENT_SIZE = BufferedChannelKt.SEGMENT_SIZE;

    private ChannelSymbols() {
    }
}
