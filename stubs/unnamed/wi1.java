// Stand-in: RowScope/ColumnScope.weight, the real LayoutWeightElement as a modifier.
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class wi1 extends UiModifier {
    public wi1(float weight, boolean fill) {
        super(new LayoutWeightElement(weight, fill));
    }
}
