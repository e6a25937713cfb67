package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

/**
 * Stand-in for the frame half of Compose's AndroidUiDispatcher dispatch callback: on a frame it
 * drains the queued tasks first, then runs the frame callbacks waiting for this frame.
 */
public final class DispatchFrameCallback implements Choreographer.FrameCallback {
    public final Choreographer choreographer;
    public final ChoreographerDispatcher dispatcher;

    public DispatchFrameCallback(Choreographer choreographer, ChoreographerDispatcher dispatcher) {
        this.choreographer = choreographer;
        this.dispatcher = dispatcher;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        ChoreographerDispatcher d = this.dispatcher;
        d.handler.removeCallbacks(d.frameRunnable);
        d.drainQueue();
        ArrayList toRun;
        synchronized (d.lockslot) {
            if (!d.frameScheduled) {
                return;
            }
            d.frameScheduled = false;
            toRun = d.frameCallbacks;
            d.frameCallbacks = d.postedCallbacksList;
            d.postedCallbacksList = toRun;
        }
        for (int i = 0; i < toRun.size(); i++) {
            ((Choreographer.FrameCallback) toRun.get(i)).doFrame(frameTimeNanos);
        }
        toRun.clear();
    }
}
