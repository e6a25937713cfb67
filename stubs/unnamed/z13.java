// Stand-in: SnapshotStateList under its minified name: a real snapshot StateObject whose records (h the first) hold
// the list; reads and writes go through the real snapshot system (k13).
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

public final class z13 implements StateObject {
    /** Guards c, d and e of the records (ComposeHelpers.syncLock in the compiled code). */
    public static final Object sync = new Object();

    public g43 h;

    public z13() {
        h = new g43(SnapshotKt.currentSnapshot().getSnapshotId(), o0.empty());
    }

    @Override
    public StateRecord getFirstStateRecord() {
        return h;
    }

    @Override
    public void prependStateRecord(StateRecord value) {
        value.setNext$runtime(h);
        h = (g43) value;
    }
}
