// Stand-in: columnMeasurePolicy (the real ColumnKt one) under the name the route screen uses, wrapped as BoxMeasure.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class CoreKt {
    public static BoxMeasure rememberBox(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new BoxMeasure(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.real, changed));
    }
}
