// Stand-in: columnMeasurePolicy (the real ColumnKt one) under the name the session screen uses, wrapped as p10.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class ColumnPolicies {
    public static p10 create(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new p10(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.real, changed));
    }
}
