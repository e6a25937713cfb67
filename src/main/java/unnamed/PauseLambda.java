package unnamed;

import kotlin.Unit;

/** On pause: marks the stage card not resumed, which stops its pulse. */
public final class PauseLambda implements Action {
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
