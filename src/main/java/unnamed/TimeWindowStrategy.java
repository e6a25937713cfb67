package unnamed;

public final class TimeWindowStrategy extends d1 {
   public tv pendingBatch;
   public long pendingTime = -1L;

   @Override
   public final boolean a(c1 owner) {
      zy2 flow = (zy2)owner;
      long time = this.pendingTime;
      // A negative pendingTime means the slot is free. A slot that is already claimed cannot be
      // claimed again.
      if (time >= 0L) {
         return false;
      } else {
         time = flow.p;
         if (time < flow.q) {
            // Keeps flow.q no greater than any claimed time.
            flow.q = time;
         }

         this.pendingTime = time;
         return true;
      }
   }

   @Override
   public final u70[] b(c1 owner) {
      zy2 flow = (zy2)owner;
      long time = this.pendingTime;
      // Reset to -1 so the slot can be claimed again.
      this.pendingTime = -1L;
      this.pendingBatch = null;
      return flow.v(time);
   }
}
