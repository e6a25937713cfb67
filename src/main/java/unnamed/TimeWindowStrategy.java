/*
 * Collector slot for a shared flow, holding the index a collector reads from and a suspended
 * continuation. A pendingTime of -1 marks the slot free. allocateLocked claims a free slot at the
 * flow's replayIndex, and freeLocked releases it and returns the continuations the flow reports
 * after updating its collector index.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlow;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public final class TimeWindowStrategy extends AbstractSharedFlowSlot<AbstractSharedFlow> {
   public Continuation pendingBatch;
   public long pendingTime = -1L;

   @Override
   public final boolean allocateLocked(AbstractSharedFlow owner) {
      IndexedSharedFlow flow = (IndexedSharedFlow)owner;
      long time = this.pendingTime;
      // A slot that is already claimed cannot be allocated again, so this returns false.
      if (time >= 0L) {
         return false;
      } else {
         time = flow.replayIndex;
         if (time < flow.minCollectorIndex) {
            // Keeps flow.minCollectorIndex no greater than any claimed time.
            flow.minCollectorIndex = time;
         }

         this.pendingTime = time;
         return true;
      }
   }

   @Override
   public final Continuation[] freeLocked(AbstractSharedFlow owner) {
      IndexedSharedFlow flow = (IndexedSharedFlow)owner;
      long time = this.pendingTime;
      // The slot is marked free before the flow recomputes its collector index from the released
      // time.
      this.pendingTime = -1L;
      this.pendingBatch = null;
      return flow.updateCollectorIndexLocked(time);
   }
}
