package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Stand-in for minified precondition helpers ($Gson$Preconditions.checkArgument and the like), merged by R8 with
 * Compose's background modifier (k), clip (p) and RectangleShape (L0), which hand on to the real ones.
 */
public final class gg3 {
    public static final ry2 L0 = new ry2(RectangleShapeKt.getRectangleShape());

    private gg3() {
    }

    public static void o(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static pz1 k(Modifier modifier, long color, Shape shape) {
        return ComposeLayoutKt.background(modifier, color, shape);
    }

    /** Modifier.clip(shape). */
    public static pz1 p(Modifier modifier, Shape shape) {
        return new pz1(androidx.compose.ui.draw.ClipKt.clip(modifier, shape));
    }
}
