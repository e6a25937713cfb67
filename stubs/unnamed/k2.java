package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

/**
 * Stand-in for merged Function0 lambdas under a minified name. Kind 21 is Compose's AndroidUiDispatcher.Main: a
 * ChoreographerDispatcher on the main looper plus its frame clock.
 */
public final class k2 implements ow0 {
    public final int kind;

    public k2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind != 21) {
            throw new IllegalStateException("no lambda of kind " + kind);
        }
        Choreographer choreographer = Choreographer.getInstance();
        ChoreographerDispatcher dispatcher = new ChoreographerDispatcher(choreographer, new Handler(Looper.getMainLooper()));
        return dispatcher.plus(new FrameAwaiter(choreographer, dispatcher));
    }
}
