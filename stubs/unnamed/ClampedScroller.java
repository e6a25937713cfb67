// Stand-in: androidx.core's AutoScrollHelper.ClampedScroller (private there; own small copy): the scroll speed ramps up
// over rampUpDuration from start(), and down over effectiveRampDown from stopTime; computeScrollDelta turns the
// elapsed time into the step deltaX/deltaY at the target velocities.
package unnamed;

import android.view.animation.AnimationUtils;

/**
 * Unlike androidx's ClampedScroller, this copy has no requestStop(), so stopTime, stopValue and
 * effectiveRampDown change only when a caller writes the fields directly.
 */
public final class ClampedScroller {
    public int rampUpDuration;
    public int rampDownDuration;
    public float targetVelocityX;
    public float targetVelocityY;
    public long startTime;
    public long deltaTime;
    public int deltaX;
    public int deltaY;
    public long stopTime;
    public float stopValue;
    public int effectiveRampDown;

    public void start() {
        startTime = AnimationUtils.currentAnimationTimeMillis();
        stopTime = -1L;
        deltaTime = startTime;
        stopValue = 0.5f;
        deltaX = 0;
        deltaY = 0;
    }

    public boolean isFinished() {
        return stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > stopTime + effectiveRampDown;
    }

    public float getValueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0.0f;
        }
        if (stopTime < 0 || currentTime < stopTime) {
            return 0.5f * AutoScrollTouchListener.constrain((currentTime - startTime) / (float) rampUpDuration, 0.0f, 1.0f);
        }
        return (1.0f - stopValue) + stopValue * AutoScrollTouchListener.constrain((currentTime - stopTime) / (float) effectiveRampDown, 0.0f, 1.0f);
    }

    public void computeScrollDelta() {
        if (deltaTime == 0) {
            throw new RuntimeException("Cannot compute scroll delta before calling start()");
        }
        long currentTime = AnimationUtils.currentAnimationTimeMillis();
        float value = getValueAt(currentTime);
        float scale = -4.0f * value * value + 4.0f * value;
        long elapsed = currentTime - deltaTime;
        deltaTime = currentTime;
        deltaX = (int) (elapsed * scale * targetVelocityX);
        deltaY = (int) (elapsed * scale * targetVelocityY);
    }
}
