// Stand-in: Compose's snapshot StateRecord under a renamed name (copyFrom is assign, copy is create): a real
// StateRecord, so the real snapshot system keeps and copies it.
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

public abstract class BaseEntry extends StateRecord {
    public BaseEntry(long snapshotId) {
        super(snapshotId);
    }

    public abstract void copyFrom(BaseEntry value);

    public abstract BaseEntry copy(long snapshotId);

    @Override
    public final void assign(StateRecord value) {
        copyFrom((BaseEntry) value);
    }

    @Override
    public final StateRecord create() {
        return copy(getSnapshotId$runtime());
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return copy(snapshotId);
    }
}
