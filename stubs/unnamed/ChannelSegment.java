// Stand-in: kotlinx.coroutines' ChannelSegment as ChannelIterator reads it (id, cleanPrev), on the real Segment: a run
// of SEGMENT_SIZE receive cells of the stand-in BufferedChannel; a cell holds the receive its waiter waits on,
// cancelled when the waiter is.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.Segment;

public final class ChannelSegment extends Segment<ChannelSegment> {
    private final Job[] receives = new Job[ChannelSymbols.SEGMENT_SIZE];

    public ChannelSegment(long id, ChannelSegment prev) {
        super(id, prev, 0);
    }

    @Override
    public int getNumberOfSlots() {
        return ChannelSymbols.SEGMENT_SIZE;
    }

    public void setReceive(int index, Job receive) {
        receives[index] = receive;
    }

    @Override
    public void onCancellation(int index, Throwable cause, CoroutineContext context) {
        Job receive = receives[index];
        if (receive != null) {
            receive.cancel(null);
        }
    }
}
