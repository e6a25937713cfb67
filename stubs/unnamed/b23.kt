// Stand-in: SnapshotStateMap under its renamed name, a view of the real snapshot map (reads and writes go to it).
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap

class b23(@JvmField val real: SnapshotStateMap<String, String>) : MutableMap<String, String> by real {
    override fun equals(other: Any?) = other is b23 && other.real === real
    override fun hashCode() = System.identityHashCode(real)
}
