package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/** A value-change handler that ignores the value (kind 3: the read-only email field of "Personal details"). */
public final class LambdaFunction implements Function1<Object, Object> {
    public final int kind;

    public LambdaFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
