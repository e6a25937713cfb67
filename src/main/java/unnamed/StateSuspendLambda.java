package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/** The stage card's first launch: sets launched, so the progress bar animates from empty to its target. */
public final class StateSuspendLambda implements Function2<Object, Object, Object> {
    private final ValueState launched;

    public StateSuspendLambda(ValueState launched, Object continuation, int kind) {
        this.launched = launched;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ((MutableStateHolder) launched).setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
