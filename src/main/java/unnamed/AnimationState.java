/*
 * Holds a fixed type, interpolator and duration for one animation plus a mutable progress
 * fraction; callers set the raw fraction and read it back eased through the interpolator, with
 * scale defaulting to 1.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class AnimationState {
    public final long duration;
    public final Interpolator interpolator;
    public float progress;
    public final int type;

    public AnimationState(int type, Interpolator interpolator, long duration) {
        this.type = type;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public float getScale() {
        return 1.0f;
    }

    public long getDuration() {
        return this.duration;
    }

    /**
     * Without an interpolator the raw progress passes through unchanged, e.g. 0.25 stays 0.25.
     */
    public float getInterpolatedFraction() {
        float progress = this.progress;
        TimeInterpolator timeInterpolator = this.interpolator;
        return timeInterpolator != null ? timeInterpolator.getInterpolation(progress) : progress;
    }

    public int getType() {
        return this.type;
    }

    public void setFraction(float progress) {
        this.progress = progress;
    }
}
