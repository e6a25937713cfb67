// Stand-in for Compose's MutableLongState under a renamed name: wraps the real snapshot state.
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

public final class LongStateHolder {
    public final MutableLongState state;

    public LongStateHolder(long value) {
        this.state = SnapshotLongStateKt.mutableLongStateOf(value);
    }
}
