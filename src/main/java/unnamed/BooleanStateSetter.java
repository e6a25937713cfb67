package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Writes a boolean state: kind 1 toggles it (a reveal button), every other kind closes (sets false). */
public final class BooleanStateSetter implements Function0<Object> {
    public final MutableState<Object> state;
    public final int kind;

    public BooleanStateSetter(MutableState<Object> state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            state.setValue(!(Boolean) state.getValue());
        } else {
            state.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
