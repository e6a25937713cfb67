package unnamed;

import kotlin.jvm.functions.Function0;

/** The progress bar's current value, read from the animated progress state. */
public final class ProgressLambda implements Function0<Object> {
    private final ValueState progress;

    public ProgressLambda(ValueState progress, int kind) {
        this.progress = progress;
    }

    @Override
    public Object invoke() {
        return progress.getValue();
    }
}
