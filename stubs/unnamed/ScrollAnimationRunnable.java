// Stand-in: androidx.core's AutoScrollHelper.ScrollAnimationRunnable (kind 1 of an R8-merged class, the one built):
// each animation frame it steps the listener's scroller, scrolls the list by the step and posts itself again, until
// the scroller finishes or the list cannot scroll further.
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;

public final class ScrollAnimationRunnable implements Runnable {
    private final AutoScrollTouchListener owner;

    public ScrollAnimationRunnable(int kind, AutoScrollTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        AutoScrollTouchListener helper = owner;
        if (!helper.animating) {
            return;
        }
        ClampedScroller scroller = helper.scroller;
        if (helper.needsReset) {
            helper.needsReset = false;
            scroller.start();
        }
        if (scroller.isFinished() || !helper.shouldAnimate()) {
            helper.animating = false;
            return;
        }
        if (helper.needsCancel) {
            // The list's own touch handling is cancelled once scrolling starts.
            helper.needsCancel = false;
            long now = SystemClock.uptimeMillis();
            MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
            helper.target.onTouchEvent(cancel);
            cancel.recycle();
        }
        scroller.computeScrollDelta();
        helper.listTarget.scrollListBy(scroller.deltaY);
        helper.target.postOnAnimation(this);
    }
}
