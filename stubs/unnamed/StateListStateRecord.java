// Stand-in: SnapshotStateList's record (StateListStateRecord): the list, its modification count (bumped by every
// write) and its structural-change count, a real snapshot StateRecord.
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.StateRecord;

public final class StateListStateRecord extends StateRecord {
    public PersistentList list;
    public int modification;
    public int structuralChange;

    public StateListStateRecord(long snapshotId, PersistentList list) {
        super(snapshotId);
        this.list = list;
    }

    @Override
    public void assign(StateRecord value) {
        StateListStateRecord other = (StateListStateRecord) value;
        synchronized (SnapshotStateList.sync) {
            list = other.list;
            modification = other.modification;
            structuralChange = other.structuralChange;
        }
    }

    @Override
    public StateRecord create() {
        return new StateListStateRecord(getSnapshotId$runtime(), list);
    }

    @Override
    public StateRecord create(long snapshotId) {
        return new StateListStateRecord(snapshotId, list);
    }
}
