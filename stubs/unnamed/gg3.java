package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Stand-in for minified precondition helpers ($Gson$Preconditions.checkArgument and the like), merged by R8 with
 * Compose's background modifier (k), clip (p) and RectangleShape (L0), which hand on to the real ones, with the delivery
 * screen's keyboard padding (H with T0), its money format (z) and its form field (b), the app's own (DeliveryScreenParts).
 */
public final class gg3 {
    public static final Shape L0 = RectangleShapeKt.getRectangleShape();
    public static final Modifier T0 = WindowInsetsPadding_androidKt.imePadding(Modifier.Companion);

    private gg3() {
    }

    /** A serializer's nullable form (kotlinx.serialization's nullable). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static kotlinx.serialization.KSerializer u(kotlinx.serialization.KSerializer serializer) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer);
    }

    public static void o(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static Modifier H(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }

    public static String z(long cents) {
        return DeliveryScreenPartsKt.formatMoney(cents);
    }

    public static void b(boolean isOrder, SessionViewModel viewModel, boolean isLocked, String key, String label, int keyboardType,
            Composer composer, int changed, int defaults) {
        DeliveryScreenPartsKt.deliveryField(isOrder, viewModel, isLocked, key, label, keyboardType, composer);
    }

    public static Modifier k(Modifier modifier, long color, Shape shape) {
        return ComposeLayoutKt.background(modifier, color, shape);
    }

    /** Modifier.clip(shape). */
    public static Modifier p(Modifier modifier, Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }
}
