// Stand-in: SnapshotStateList: a real snapshot StateObject whose records (firstStateRecord the first) hold the list;
// reads and writes go through the real snapshot system (SnapshotKt).
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

public final class SnapshotStateList implements StateObject {
    /** Guards list, modification and structuralChange of the records (ComposeHelpers.syncLock in the compiled code). */
    public static final Object sync = new Object();

    public StateListStateRecord firstStateRecord;

    public SnapshotStateList() {
        firstStateRecord = new StateListStateRecord(SnapshotKt.currentSnapshot().getSnapshotId(), ExtensionsKt.persistentListOf());
    }

    @Override
    public StateRecord getFirstStateRecord() {
        return firstStateRecord;
    }

    @Override
    public void prependStateRecord(StateRecord value) {
        value.setNext$runtime(firstStateRecord);
        firstStateRecord = (StateListStateRecord) value;
    }
}
