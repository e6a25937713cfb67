// Stand-in: kotlinx.coroutines' SharedFlowImpl under an obfuscated name, with the collector-index bookkeeping its
// TimeWindowStrategy slots call: p the replay index, q the smallest index a collector still needs, v =
// updateCollectorIndexLocked (it holds no emitter queue, so no emitter waits to be resumed).
package unnamed;

public class zy2 extends c1 {
    public long p;
    public long q;

    @Override
    protected GateBase createSlot() {
        return new TimeWindowStrategy();
    }

    @Override
    protected GateBase[] createSlotArray(int size) {
        return new GateBase[size];
    }

    public final u70[] v(long oldIndex) {
        if (oldIndex >= q) {
            long newMin = p;
            GateBase[] slots = getSlots();
            if (slots != null) {
                for (GateBase slot : slots) {
                    if (slot instanceof TimeWindowStrategy) {
                        long index = ((TimeWindowStrategy) slot).pendingTime;
                        if (index >= 0 && index < newMin) {
                            newMin = index;
                        }
                    }
                }
            }
            if (newMin > q) {
                q = newMin;
            }
        }
        return new u70[0];
    }
}
