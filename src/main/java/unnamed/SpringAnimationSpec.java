/*
 * Describes a spring animation by damping ratio, stiffness and an optional visibility threshold,
 * and turns it into a Compose VectorizedSpringSpec once a TwoWayConverter for the animated type is
 * supplied. Until vectorize runs, the threshold stays an untyped Object; vectorize converts it to
 * an AnimationVector through the converter's convertToVector function. Equality and hashing both
 * cover all three fields.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import androidx.compose.animation.core.VectorizedSpringSpec;
import kotlin.jvm.internal.Intrinsics;

public final class SpringAnimationSpec implements FiniteAnimationSpec {
    public final Object visibilityThreshold;
    public final float stiffness;
    public final float dampingRatio;

    /**
     * The defaults are dampingRatio = 1.0f and stiffness = 1500.0f.
     */
    public SpringAnimationSpec(Object visibilityThreshold) {
        this(1.0f, 1500.0f, visibilityThreshold);
    }

    public SpringAnimationSpec(float dampingRatio, float stiffness, Object visibilityThreshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.visibilityThreshold = visibilityThreshold;
    }

    @Override
    public VectorizedFiniteAnimationSpec vectorize(TwoWayConverter converter) {
        AnimationVector converted;
        Object obj = this.visibilityThreshold;
        // When visibilityThreshold is null, the converter is not called and the spring spec receives null.
        if (obj == null) {
            converted = null;
        } else {
            // The cast holds because a TwoWayConverter's convertToVector produces its
            // AnimationVector type.
            converted = (AnimationVector) converter.getConvertToVector().invoke(obj);
        }
        return new VectorizedSpringSpec(this.dampingRatio, this.stiffness, converted);
    }

    @Override
    public boolean equals(Object obj) {
        // The threshold is compared with Intrinsics.areEqual, which treats two null thresholds as
        // equal.
        return (obj instanceof SpringAnimationSpec) && ((SpringAnimationSpec) obj).dampingRatio == this.dampingRatio && ((SpringAnimationSpec) obj).stiffness == this.stiffness && Intrinsics.areEqual(((SpringAnimationSpec) obj).visibilityThreshold, this.visibilityThreshold);
    }

    @Override
    public int hashCode() {
        Object obj = this.visibilityThreshold;
        // A null threshold contributes 0. The threshold hash is multiplied by 31 and passed to
        // hashFloat with the damping ratio, and the stiffness hash is added to that result.
        return Float.hashCode(this.stiffness) + StringFormatter.hashFloat(this.dampingRatio, (obj == null ? 0 : obj.hashCode()) * 31, 31);
    }
}
