// Stand-in: ColumnScope (the real ColumnScopeInstance) handed to column content.
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class q10 {
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;
}
