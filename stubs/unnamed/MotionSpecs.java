// Stand-in: the theme's motion-scheme specs (material3's MotionScheme, which Kotlin code outside material3 cannot
// name), read through the real MaterialTheme.
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.MotionScheme;

public final class MotionSpecs {
    private MotionSpecs() {
    }

    /** The tooltip's spec for a token: FastSpatial or FastEffects. */
    public static WrappedAnimationSpec specFor(MotionSchemeKeyTokens token, Composer composer) {
        return new WrappedAnimationSpec(spec(composer, token == MotionSchemeKeyTokens.FastSpatial ? 1 : 2));
    }

    /** The theme's spec: 0 default spatial, 1 fast spatial, 2 fast effects. */
    public static FiniteAnimationSpec<Object> spec(Composer composer, int which) {
        MotionScheme scheme = MaterialTheme.INSTANCE.getMotionScheme(composer.real, 0);
        if (which == 1) return scheme.fastSpatialSpec();
        if (which == 2) return scheme.fastEffectsSpec();
        return scheme.defaultSpatialSpec();
    }
}
