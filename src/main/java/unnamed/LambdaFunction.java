package unnamed;

import kotlin.Unit;

/** A value-change handler that ignores the value (kind 3: the read-only email field of "Personal details"). */
public final class LambdaFunction implements zw0 {
    public final int kind;

    public LambdaFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object h(Object value) {
        return Unit.INSTANCE;
    }
}
