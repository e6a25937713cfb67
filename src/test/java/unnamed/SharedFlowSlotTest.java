package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 24: a shared-flow slot is claimed once at the flow's replay index and freed for the next claim. */
public class SharedFlowSlotTest {

    @Test
    public void slotIsClaimedOnceAndFreedForTheNextClaim() {
        zy2 flow = new zy2();
        flow.p = 5L;
        flow.q = 7L;
        TimeWindowStrategy slot = new TimeWindowStrategy();
        assertTrue(slot.a(flow));
        assertEquals(5L, slot.pendingTime);
        assertEquals(5L, flow.q);
        assertFalse(slot.a(flow));
        slot.b(flow);
        assertEquals(-1L, slot.pendingTime);
        assertTrue(slot.a(flow));
    }
}
