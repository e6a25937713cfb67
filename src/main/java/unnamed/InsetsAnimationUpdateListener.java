/*
 * Runs on each animator frame to produce insets for one window-insets animation and report its
 * progress. The raw animated fraction is stored in the animation's state, and the interpolated
 * fraction is read back. Each inset type is then copied from the target insets, except types
 * flagged in animationMask, which are shifted back toward startInsets by the part still to run.
 * The built insets go to the view through dispatchOnProgress, with a one-element animation list.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final WindowInsetsAnimationCompat animation;
    public final WindowInsetsState targetInsets;
    public final WindowInsetsState startInsets;
    public final int animationMask;
    public final View view;

    public InsetsAnimationUpdateListener(WindowInsetsAnimationCompat animation, WindowInsetsState targetInsets, WindowInsetsState startInsets, int animationMask, View view) {
        this.animation = animation;
        this.targetInsets = targetInsets;
        this.startInsets = startInsets;
        this.animationMask = animationMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedFraction = valueAnimator.getAnimatedFraction();
        WindowInsetsAnimationCompat insetsAnimation = this.animation;
        AnimationState animationState = insetsAnimation.impl;
        animationState.setFraction(animatedFraction);
        float fraction = animationState.getInterpolatedFraction();
        int i = Build.VERSION.SDK_INT;
        WindowInsetsState target = this.targetInsets;
        // The builder is chosen by platform API level, from 36 down to a legacy builder below 29.
        InsetsBuilderImpl builder = i >= 36 ? new InsetsBuilderApi36(target) : i >= 35 ? new InsetsBuilderApi35(target) : i >= 34 ? new InsetsBuilderApi34(target) : i >= 31 ? new InsetsBuilderApi31(target) : i >= 30 ? new InsetsBuilderApi30(target) : i >= 29 ? new InsetsBuilderApi29(target) : new InsetsBuilderLegacy(target);
        // Types whose bit is set in the mask are interpolated between start and target insets.
        for (int type = 1; type <= 512; type <<= 1) {
            int mask = this.animationMask;
            WindowInsetsImpl impl = target.impl;
            if ((type & mask) == 0) {
                builder.setInsets(type, impl.getInsets(type));
            } else {
                EdgeInsets current = impl.getInsets(type);
                EdgeInsets start = this.startInsets.impl.getInsets(type);
                // With start top 0, target top 100 and an interpolated fraction of 0.25, remaining
                // is 0.75 and the offset passed is (int)(75 + 0.5) = 75. At fraction 1 all offsets
                // are 0. The cast truncates toward zero, so a negative product rounds up: -75.0
                // becomes -74.
                float remaining = 1.0f - fraction;
                builder.setInsets(type, WindowInsetsState.insetInsets(current,
                        (int) (((current.left - start.left) * remaining) + 0.5d),
                        (int) (((current.top - start.top) * remaining) + 0.5d),
                        (int) (((current.right - start.right) * remaining) + 0.5d),
                        (int) (((current.bottom - start.bottom) * remaining) + 0.5d)));
            }
        }
        WindowInsetsState insets = builder.build();
        List<WindowInsetsAnimationCompat> animations = Collections.singletonList(insetsAnimation);
        InsetsAnimationCallbackImpl.dispatchOnProgress(this.view, insets, animations);
    }
}
