// Stand-in: Modifier.weight(weight, fill) (the real LayoutWeightElement) under the name the route screen uses.
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class WeightSpec extends Modifier2 {
    public WeightSpec(float weight, boolean fill) {
        super(new LayoutWeightElement(weight, fill));
    }
}
