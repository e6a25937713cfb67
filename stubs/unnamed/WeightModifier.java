// Stand-in: Modifier.weight(weight, fill) in a row or column, the real LayoutWeightElement, for the Kotlin stand-ins
// (to which the element is internal).
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class WeightModifier extends Modifier2 {
    public WeightModifier(float weight, boolean fill) {
        super(new LayoutWeightElement(weight, fill));
    }
}
