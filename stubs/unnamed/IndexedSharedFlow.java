// Stand-in: kotlinx.coroutines' SharedFlowImpl (internal there) with the collector-index bookkeeping its
// TimeWindowStrategy slots call: replayIndex, minCollectorIndex (the smallest index a collector still needs) and
// updateCollectorIndexLocked (it holds no emitter queue, so no emitter waits to be resumed).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlow;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public class IndexedSharedFlow extends AbstractSharedFlow {
    public long replayIndex;
    public long minCollectorIndex;

    @Override
    protected AbstractSharedFlowSlot createSlot() {
        return new TimeWindowStrategy();
    }

    @Override
    protected AbstractSharedFlowSlot[] createSlotArray(int size) {
        return new AbstractSharedFlowSlot[size];
    }

    public final Continuation[] updateCollectorIndexLocked(long oldIndex) {
        if (oldIndex >= minCollectorIndex) {
            long newMin = replayIndex;
            AbstractSharedFlowSlot[] slots = getSlots();
            if (slots != null) {
                for (AbstractSharedFlowSlot slot : slots) {
                    if (slot instanceof TimeWindowStrategy) {
                        long index = ((TimeWindowStrategy) slot).pendingTime;
                        if (index >= 0 && index < newMin) {
                            newMin = index;
                        }
                    }
                }
            }
            if (newMin > minCollectorIndex) {
                minCollectorIndex = newMin;
            }
        }
        return new Continuation[0];
    }
}
