// Stand-in: LayoutCoordinates under its minified name, over the real coordinates.
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class m52 {
    public final LayoutCoordinates real;

    public m52(LayoutCoordinates real) {
        this.real = real;
    }
}
