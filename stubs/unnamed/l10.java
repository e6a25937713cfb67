// Stand-in: materializeModifier (M) and rememberSaveable (P), handing on to the real ones.
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class l10 {
    public static pz1 M(Composer composer, Modifier modifier) {
        return new pz1(ComposedModifierKt.materializeModifier(composer.real, modifier));
    }

    @SuppressWarnings("unchecked")
    public static Object P(Object[] inputs, Function0<?> init, Composer composer, int changed) {
        return ComposeLayoutKt.rememberSaveableValue(inputs, (Function0<Object>) init, composer);
    }
}
