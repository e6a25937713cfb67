// Stand-in: materializeModifier under the name the route screen uses, handing on to the real one.
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class ComposedModifiers {
    public static Modifier2 materialize(Composer composer, Modifier modifier) {
        return new Modifier2(ComposedModifierKt.materializeModifier(composer.real, modifier));
    }
}
