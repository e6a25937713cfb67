// Stand-in: columnMeasurePolicy (the real ColumnKt one), wrapped as p10.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

public final class n10 {
    public static p10 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new p10(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer.real, changed));
    }
}
