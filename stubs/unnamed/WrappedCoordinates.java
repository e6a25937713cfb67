// Stand-in: LayoutCoordinates as the Java passes it, over the real coordinates.
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class WrappedCoordinates {
    public final LayoutCoordinates real;

    public WrappedCoordinates(LayoutCoordinates real) {
        this.real = real;
    }
}
