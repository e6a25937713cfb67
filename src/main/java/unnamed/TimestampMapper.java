/*
 * One-argument function whose kind picks one of two jobs. Kind 0 builds a read-only snapshot from
 * an id set, with a fresh snapshot id and next as its observer. Every other kind converts a
 * nanosecond count to milliseconds and passes the result to next.
 */
package unnamed;

import androidx.compose.runtime.snapshots.ReadonlySnapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import kotlin.jvm.functions.Function1;

public final class TimestampMapper implements Function1<Object, Object> {
   public final Function1<Object, Object> next;
   public final int kind;

   public TimestampMapper(int kind, Function1<Object, Object> next) {
      this.kind = kind;
      this.next = next;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         SnapshotIdSet snapshot = (SnapshotIdSet)value;
         long id;
         // The snapshot lock gives every concurrent caller a distinct id.
         synchronized(SnapshotKt.getLock()) {
            id = SnapshotIdCounter.nextSnapshotId();
         }

         // The incoming set and next are handed to the snapshot unchanged.
         return new ReadonlySnapshot(id, snapshot, (Function1) this.next);
      default:
         // Nanoseconds to milliseconds
         return this.next.invoke(Long.valueOf(((Number)value).longValue() / 1000000L));
      }
   }
}
