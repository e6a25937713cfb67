// Stand-in: a snapshot under its minified name, over the real Snapshot.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

public final class c13 {
    public final Snapshot real;

    public c13(Snapshot real) {
        this.real = real;
    }
}
