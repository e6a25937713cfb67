package unnamed;

import androidx.compose.runtime.snapshots.ReadonlySnapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;

public final class TimestampMapper implements zw0 {
   public final zw0 next;
   public final int kind;

   public TimestampMapper(int kind, zw0 next) {
      this.kind = kind;
      this.next = next;
   }

   @Override
   public final Object h(Object value) {
      switch(this.kind) {
      case 0:
         SnapshotIdSet snapshot = (SnapshotIdSet)value;
         long id;
         // The lock on k13.c gives every concurrent caller a distinct id.
         synchronized(k13.c) {
            id = k13.nextSnapshotId();
         }

         return new ReadonlySnapshot(id, snapshot, this.next);
      // Integer division truncates: 2,500,000 ns becomes 2 ms.
      default:
         // Nanoseconds to milliseconds
         return this.next.h(Long.valueOf(((Number)value).longValue() / 1000000L));
      }
   }
}
