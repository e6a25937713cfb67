// Stand-in: rowMeasurePolicy (the real RowKt one), wrapped as pr2.
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

public final class or2 {
    public static pr2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new pr2(RowKt.rowMeasurePolicy(arrangement, alignment, composer.real, changed));
    }
}
