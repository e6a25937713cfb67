// Stand-in: the list a snapshot list record holds (CopyableEntry.payload), over Compose's bundled PersistentList (real).
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;

public final class CacheEntry {
    public final PersistentList<Object> real;

    public CacheEntry(PersistentList<Object> real) {
        this.real = real;
    }
}
