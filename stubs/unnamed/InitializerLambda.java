package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for merged Function0 lambdas. Kind 21 is Compose's AndroidUiDispatcher.Main: a
 * ChoreographerDispatcher on the main looper plus its frame clock. Kinds 8 and 9 are the app's rememberSaveable
 * initialisers of a visibility flag: a state holding false.
 */
public final class InitializerLambda implements Function0<Object> {
    public final int kind;

    public InitializerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 8 || kind == 9) {
            return StateFactories.mutableStateOf(Boolean.FALSE);
        }
        if (kind != 21) {
            throw new IllegalStateException("no lambda of kind " + kind);
        }
        Choreographer choreographer = Choreographer.getInstance();
        ChoreographerDispatcher dispatcher = new ChoreographerDispatcher(choreographer, new Handler(Looper.getMainLooper()));
        return dispatcher.plus(new FrameAwaiter(choreographer, dispatcher));
    }
}
