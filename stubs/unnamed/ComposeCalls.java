// Stand-in: materializeModifier and rememberSaveable, handing on to the real ones (materializeModifier for the Kotlin
// stand-ins, to which it is internal; rememberSaveable through rememberSaveableValue in ComposeLayout.kt).
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class ComposeCalls {
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer.real, modifier);
    }

    @SuppressWarnings("unchecked")
    public static Object rememberSaveable(Object[] inputs, Function0<?> init, Composer composer, int changed) {
        return ComposeLayoutKt.rememberSaveableValue(inputs, (Function0<Object>) init, composer);
    }
}
