// Stand-in: kotlinx.coroutines' BufferedChannel symbols under ChannelIterator's names (EMPTY is NO_RECEIVE_RESULT,
// CLOSED is CHANNEL_CLOSED, CANCELLED is SUSPEND: the waiter is stored; RETRY is FAILED, SUSPEND is
// SUSPEND_NO_WAITER) and the real segment size.
package unnamed;

import kotlinx.coroutines.channels.BufferedChannelKt;

public final class ChannelSymbols {
    public static final MarkerState EMPTY = new MarkerState(1, "NO_RECEIVE_RESULT");
    public static final MarkerState CLOSED = new MarkerState(1, "CHANNEL_CLOSED");
    public static final MarkerState CANCELLED = new MarkerState(1, "SUSPEND");
    public static final MarkerState RETRY = new MarkerState(1, "FAILED");
    public static final MarkerState SUSPEND = new MarkerState(1, "SUSPEND_NO_WAITER");
    public static final int SEGMENT_SIZE = BufferedChannelKt.SEGMENT_SIZE;

    private ChannelSymbols() {
    }
}
