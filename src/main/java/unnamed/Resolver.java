/*
 * An AnimationSpec that builds its VectorizedAnimationSpec from a TwoWayConverter supplied by the
 * caller.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public interface Resolver extends AnimationSpec {
    VectorizedAnimationSpec vectorize(TwoWayConverter converter);
}
