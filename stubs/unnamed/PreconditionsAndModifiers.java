package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Stand-in for minified precondition helpers ($Gson$Preconditions.checkArgument and the like), merged by R8 with
 * Compose's clip and RectangleShape, which hand on to the real ones, and with the delivery screen's keyboard padding
 * (then with imePadding).
 */
public final class PreconditionsAndModifiers {
    public static final Shape RectangleShape = RectangleShapeKt.getRectangleShape();
    public static final Modifier imePadding = WindowInsetsPadding_androidKt.imePadding(Modifier.Companion);

    private PreconditionsAndModifiers() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static Modifier then(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }

    /** Modifier.clip(shape). */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }
}
