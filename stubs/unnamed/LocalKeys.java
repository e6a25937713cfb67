// Stand-in: LocalDensity and LocalLayoutDirection (the real locals), read as DensityHolder and LayoutDirectionHolder.
package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class LocalKeys {
    public static final LocalKey density = new LocalKey(CompositionLocalsKt.getLocalDensity(), value -> new DensityHolder((Density) value));
    public static final LocalKey layoutDirection = new LocalKey(CompositionLocalsKt.getLocalLayoutDirection(),
            value -> new LayoutDirectionHolder((LayoutDirection) value));

    private LocalKeys() {
    }
}
