// Stand-in for Compose's MutableIntState under a renamed name: wraps the real snapshot state.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class IntStateHolder {
    public final MutableIntState state;

    public IntStateHolder(int value) {
        this.state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    /** Another name for a state held elsewhere. */
    public IntStateHolder(MutableIntState state) {
        this.state = state;
    }

    public int get() {
        return state.getIntValue();
    }

    public void set(int value) {
        state.setIntValue(value);
    }

    public void setIntValue(int value) {
        state.setIntValue(value);
    }

    public int getIntValue() {
        return state.getIntValue();
    }

    public int intValue() {
        return state.getIntValue();
    }
}
