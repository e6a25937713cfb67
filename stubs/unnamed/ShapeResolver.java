// Stand-in: the theme's shape for a shape role (ShapesKt.getValue), the real one.
package unnamed;

import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class ShapeResolver {
    private ShapeResolver() {
    }

    public static DialogShape resolve(ShapeKeyTokens role, Composer composer) {
        return new DialogShape(ShapesKt.getValue(role, composer.real, 0));
    }
}
