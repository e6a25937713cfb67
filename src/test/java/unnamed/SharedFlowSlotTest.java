package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A shared-flow slot is claimed once at the flow's replay index and freed for the next claim. */
public class SharedFlowSlotTest {

    @Test
    public void slotIsClaimedOnceAndFreedForTheNextClaim() {
        IndexedSharedFlow flow = new IndexedSharedFlow();
        flow.replayIndex = 5L;
        flow.minCollectorIndex = 7L;
        TimeWindowStrategy slot = new TimeWindowStrategy();
        assertTrue(slot.allocateLocked(flow));
        assertEquals(5L, slot.pendingTime);
        assertEquals(5L, flow.minCollectorIndex);
        assertFalse(slot.allocateLocked(flow));
        slot.freeLocked(flow);
        assertEquals(-1L, slot.pendingTime);
        assertTrue(slot.allocateLocked(flow));
    }
}
