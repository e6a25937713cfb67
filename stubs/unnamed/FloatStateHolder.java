// Stand-in for Compose's MutableFloatState under a renamed name: wraps the real snapshot state.
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

public final class FloatStateHolder {
    public final MutableFloatState state;

    public FloatStateHolder(float value) {
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }
}
