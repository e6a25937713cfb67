/*
 * Scrolls a drop-down list automatically while a touch stays inside an edge zone near its top or
 * bottom. onTouch turns each down or move position into per-axis target velocities with
 * computeTargetVelocity and stores them in the ClampedScroller. When shouldAnimate finds room to
 * scroll in that direction, it starts a ScrollAnimationRunnable that holds this listener. Up and
 * cancel call requestStop, which either just clears animating or sets up a ramp-down on the
 * scroller. Nothing happens unless enabled is set.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

public final class AutoScrollTouchListener implements View.OnTouchListener {
    /**
     * The activation delay equals the platform tap timeout, so a quick tap in an edge zone ends
     * before any scrolling starts.
     */
    public static final int DEFAULT_ACTIVATION_DELAY = ViewConfiguration.getTapTimeout();
    public ScrollAnimationRunnable scrollRunnable;
    public boolean alreadyDelayed;
    public boolean needsReset;
    public boolean needsCancel;
    public boolean animating;
    public boolean enabled;
    public final ClampedScroller scroller;
    public final AccelerateInterpolator edgeInterpolator;
    public final float[] relativeEdges;
    public final float[] maximumEdges;
    public final float[] relativeVelocity;
    public final float[] minimumVelocity;
    public final float[] maximumVelocity;
    public final DropDownListView target;
    public final int activationDelay;
    public final DropDownListView listTarget;

    public AutoScrollTouchListener(DropDownListView target) {
        ClampedScroller clampedScroller = new ClampedScroller();
        clampedScroller.startTime = Long.MIN_VALUE;
        clampedScroller.stopTime = -1L;
        clampedScroller.deltaTime = 0L;
        scroller = clampedScroller;
        edgeInterpolator = new AccelerateInterpolator();
        relativeEdges = new float[]{0.0f, 0.0f};
        maximumEdges = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        relativeVelocity = new float[]{0.0f, 0.0f};
        minimumVelocity = new float[]{0.0f, 0.0f};
        maximumVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.target = target;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Velocities are in pixels per millisecond: 1575 and 315 density-independent pixels per
        // second, scaled to pixels and rounded. At density 2.0 the maximum is 3150/1000 = 3.15 and
        // the minimum 630/1000 = 0.63.
        float maxVelocity = ((int) ((1575.0f * density) + 0.5f)) / 1000.0f;
        maximumVelocity[0] = maxVelocity;
        maximumVelocity[1] = maxVelocity;
        float minVelocity = ((int) ((density * 315.0f) + 0.5f)) / 1000.0f;
        minimumVelocity[0] = minVelocity;
        minimumVelocity[1] = minVelocity;
        maximumEdges[0] = Float.MAX_VALUE;
        maximumEdges[1] = Float.MAX_VALUE;
        // Each edge zone is 20% of the view's size on its axis. There is no absolute cap because
        // maximumEdges stays at Float.MAX_VALUE.
        relativeEdges[0] = 0.2f;
        relativeEdges[1] = 0.2f;
        // The base speed is 0.001 of the target's size per millisecond. For a 1000 px list that is
        // 1.0 px/ms before the minimum and maximum clamps apply.
        relativeVelocity[0] = 0.001f;
        relativeVelocity[1] = 0.001f;
        activationDelay = DEFAULT_ACTIVATION_DELAY;
        scroller.rampUpDuration = 500;
        scroller.rampDownDuration = 500;
        listTarget = target;
    }

    /**
     * max is checked first, so if min exceeds max the result is max.
     */
    public static float constrain(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }

    /**
     * Axis 0 is x and axis 1 is y. Leading-edge strength is subtracted from trailing-edge
     * strength, so the leading zone gives a negative velocity and the trailing zone a positive
     * one. Example with srcSize 1000, coordinate 950, dstSize 1000 at density 2: the zone is 200,
     * leading is 0, trailing is 1 - 50/200 = 0.75. The default AccelerateInterpolator squares that
     * to 0.5625, times 1.0 gives 0.5625, which is raised to the 0.63 minimum.
     */
    public final float computeTargetVelocity(int direction, float coordinate, float srcSize, float dstSize) {
        float edgeSize = constrain(relativeEdges[direction] * srcSize, 0.0f, maximumEdges[direction]);
        float leading = constrainEdgeValue(coordinate, edgeSize);
        float value = constrainEdgeValue(srcSize - coordinate, edgeSize) - leading;
        AccelerateInterpolator interpolator = this.edgeInterpolator;
        float interpolated;
        float edgeValue;
        if (value < 0.0f) {
            interpolated = -interpolator.getInterpolation(-value);
            edgeValue = constrain(interpolated, -1.0f, 1.0f);
        } else if (!(value > 0.0f)) {
            edgeValue = 0.0f;
        } else {
            interpolated = interpolator.getInterpolation(value);
            edgeValue = constrain(interpolated, -1.0f, 1.0f);
        }
        // Zero means the touch lies outside both zones, so this axis does not scroll.
        if (edgeValue == 0.0f) {
            return 0.0f;
        }
        float relVelocity = relativeVelocity[direction];
        float minVelocity = minimumVelocity[direction];
        float maxVelocity = maximumVelocity[direction];
        float targetVelocity = relVelocity * dstSize;
        // Clamping the magnitude means any touch inside a zone scrolls at least at the minimum
        // velocity. The sign is restored after clamping.
        if (edgeValue > 0.0f) {
            return constrain(edgeValue * targetVelocity, minVelocity, maxVelocity);
        }
        return -constrain(-edgeValue * targetVelocity, minVelocity, maxVelocity);
    }

    /**
     * Strength is 1 - current/leading inside the zone: 1 at the edge, falling to 0 at the zone's
     * inner boundary. It is 0 outside the zone or when the zone size is zero. A negative
     * coordinate, a touch dragged past the edge, counts as full strength only while already
     * animating.
     */
    public final float constrainEdgeValue(float current, float leading) {
        if (leading != 0.0f && current < leading) {
            if (current >= 0.0f) {
                return 1.0f - current / leading;
            }
            if (animating) {
                return 1.0f;
            }
        }
        return 0.0f;
    }

    /**
     * With needsReset set, only animating is cleared. Otherwise the ramp-down equals the time
     * since startTime, capped at rampDownDuration and floored at 0. Started 200 ms ago gives a 200
     * ms ramp-down; started 800 ms ago gives 500. The scroller's current value and the time are
     * then recorded as the stop point.
     */
    public final void requestStop() {
        boolean needsReset = this.needsReset;
        int rampDown = 0;
        if (needsReset) {
            animating = false;
            return;
        }
        long now = AnimationUtils.currentAnimationTimeMillis();
        ClampedScroller scroller = this.scroller;
        int sinceStart = (int) (now - scroller.startTime);
        int maxRampDown = scroller.rampDownDuration;
        if (sinceStart > maxRampDown) {
            rampDown = maxRampDown;
        } else if (sinceStart >= 0) {
            rampDown = sinceStart;
        }
        scroller.effectiveRampDown = rampDown;
        scroller.stopValue = scroller.getValueAt(now);
        scroller.stopTime = now;
    }

    public final boolean shouldAnimate() {
        ClampedScroller scroller = this.scroller;
        float velocityY = scroller.targetVelocityY;
        // This is the sign of the vertical velocity. A zero velocity gives 0/0 = NaN, which casts
        // to 0, so no scroll is attempted.
        int direction = (int) (velocityY / Math.abs(velocityY));
        Math.abs(scroller.targetVelocityX);
        if (direction != 0) {
            DropDownListView list = this.listTarget;
            int count = list.getCount();
            if (count != 0) {
                int childCount = list.getChildCount();
                int firstVisiblePosition = list.getFirstVisiblePosition();
                // Scrolling down is possible if items lie past the last visible child or that
                // child's bottom extends below the list. Scrolling up is possible if the first
                // visible position is above 0 or the first child's top is above the list.
                if (direction > 0
                        ? firstVisiblePosition + childCount < count
                        || list.getChildAt(childCount - 1).getBottom() > list.getHeight()
                        : direction < 0 && (firstVisiblePosition > 0 || list.getChildAt(0).getTop() < 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (enabled) {
            // Action codes are 0 down, 1 up, 2 move and 3 cancel. Up and cancel request a stop.
            // Other actions are ignored; only down and move go on to compute velocities.
            int actionMasked = motionEvent.getActionMasked();
            if (actionMasked != 0) {
                if (actionMasked == 1) {
                    requestStop();
                    return false;
                }
                if (actionMasked != 2) {
                    if (actionMasked != 3) {
                        return false;
                    }
                    requestStop();
                    return false;
                }
            } else {
                // A new gesture clears alreadyDelayed, so its first activation waits for the
                // activation delay again.
                needsCancel = true;
                alreadyDelayed = false;
            }
            float x = motionEvent.getX();
            float width = view.getWidth();
            View targetView = this.target;
            float velocityX = computeTargetVelocity(0, x, width, targetView.getWidth());
            float velocityY = computeTargetVelocity(1, motionEvent.getY(), view.getHeight(), targetView.getHeight());
            ClampedScroller scroller = this.scroller;
            scroller.targetVelocityX = velocityX;
            scroller.targetVelocityY = velocityY;
            // Velocities are refreshed on every down and move, but a new run starts only when none
            // is active. The method always returns false, so the view still receives the touch.
            if (!animating && shouldAnimate()) {
                ScrollAnimationRunnable runnable = this.scrollRunnable;
                if (runnable == null) {
                    runnable = new ScrollAnimationRunnable(1, this);
                    this.scrollRunnable = runnable;
                }
                animating = true;
                needsReset = true;
                int delay;
                // Only the first activation in a gesture is posted with the delay. Later ones, or
                // a zero delay, run the runnable immediately.
                if (!alreadyDelayed && (delay = this.activationDelay) > 0) {
                    targetView.postOnAnimationDelayed(runnable, delay);
                } else {
                    runnable.run();
                }
                alreadyDelayed = true;
            }
        }
        return false;
    }
}
