package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

/**
 * Stand-in for Compose's AndroidUiDispatcher.currentThread (kind 0): each looper thread's own
 * ChoreographerDispatcher plus its frame clock.
 */
public final class DispatcherThreadLocal extends ThreadLocal<Object> {
    public final int kind;

    public DispatcherThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("no Looper on this thread");
        }
        Choreographer choreographer = Choreographer.getInstance();
        // A plain Handler here; Compose's AndroidUiDispatcher creates an asynchronous one with
        // HandlerCompat.createAsync.
        ChoreographerDispatcher dispatcher = new ChoreographerDispatcher(choreographer, new Handler(looper));
        return dispatcher.plus(new FrameAwaiter(choreographer, dispatcher));
    }
}
