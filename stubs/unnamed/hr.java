// Stand-in: Box (the real BoxKt): a = an empty Box, c = the box measure policy, wrapped as fw1.
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class hr {
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer.real, changed);
    }

    public static fw1 c(Alignment alignment, boolean propagateMinConstraints) {
        return new fw1(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
