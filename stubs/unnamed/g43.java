// Stand-in: SnapshotStateList's record under its minified name: the list (c), its modification count (d, bumped
// by every write) and its structural-change count (e), a real snapshot StateRecord.
package unnamed;

import androidx.compose.runtime.snapshots.StateRecord;

public final class g43 extends StateRecord {
    public o0 c;
    public int d;
    public int e;

    public g43(long snapshotId, o0 list) {
        super(snapshotId);
        this.c = list;
    }

    @Override
    public void assign(StateRecord value) {
        g43 other = (g43) value;
        synchronized (z13.sync) {
            c = other.c;
            d = other.d;
            e = other.e;
        }
    }

    @Override
    public StateRecord create() {
        return new g43(getSnapshotId$runtime(), c);
    }

    @Override
    public StateRecord create(long snapshotId) {
        return new g43(snapshotId, c);
    }
}
