package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** On pause: marks the stage card not resumed, which stops its pulse. */
public final class PauseLambda implements Function0<Object> {
    private final MutableStateHolder resumed;

    public PauseLambda(MutableStateHolder resumed, int kind) {
        this.resumed = resumed;
    }

    @Override
    public Object invoke() {
        resumed.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
