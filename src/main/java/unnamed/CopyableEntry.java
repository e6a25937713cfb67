/*
 * Entry holding a persistent list together with a count and an index. copyFrom overwrites all
 * three fields from another entry while holding ComposeHelpers.syncLock. copy makes a new entry
 * with the given long but carries over only the payload, so count and index start at 0.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;

public final class CopyableEntry extends BaseEntry {
    public int count;
    public int index;
    public PersistentList payload;

    public CopyableEntry(long j, PersistentList payload) {
        super(j);
        this.payload = payload;
    }

    @Override // unnamed.BaseEntry
    public final void copyFrom(BaseEntry baseEntry) {
        synchronized (ComposeHelpers.syncLock) {
            // A null argument throws NullPointerException, and an argument that is not a
            // CopyableEntry throws ClassCastException.
            baseEntry.getClass();
            this.payload = ((CopyableEntry) baseEntry).payload;
            this.count = ((CopyableEntry) baseEntry).count;
            this.index = ((CopyableEntry) baseEntry).index;
        }
    }

    @Override // unnamed.BaseEntry
    public final BaseEntry copy(long j) {
        return new CopyableEntry(j, this.payload);
    }
}
