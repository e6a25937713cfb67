// Stand-in: the box measure policy (BoxKt's cached one for an alignment) under the name the app root and the map
// screen call, the real one; box = an empty Box with a modifier (the real Box).
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static void box(Modifier2 modifier, Composer composer, int changed) {
        BoxKt.Box(modifier.real, composer.real, changed);
    }

    public static BoxPolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
