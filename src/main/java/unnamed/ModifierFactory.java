/*
 * Builds a composed modifier for a three-state toggle. It remembers one MutableInteractionSource
 * per call site and feeds that same source to the given indication and to a
 * TriStateToggleableElement. The element also receives the stored state, enabled flag, role and
 * click action.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.state.ToggleableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ModifierFactory implements Function3<Object, Object, Object, Object> {
    public final Indication indication;
    public final ToggleableState switchState;
    public final boolean enabled;
    public final Role scrollState;
    public final Function0 onClick;

    public ModifierFactory(Indication indication, ToggleableState switchState, boolean enabled, Role scrollState, Function0 onClick) {
        this.indication = indication;
        this.switchState = switchState;
        this.enabled = enabled;
        this.scrollState = scrollState;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object modifierArg, Object composerArg, Object flagsArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        composer.startReplaceGroup(-1525724089);
        Object remembered = composer.rememberedValue();
        // The interaction source is created only on first composition and reused after that. The
        // indication keeps reacting to the toggle's press and focus interactions through the same
        // source.
        if (remembered == Composer.EMPTY) {
            remembered = InteractionSourceKt.MutableInteractionSource();
            composer.updateRememberedValue(remembered);
        }
        MutableInteractionSource interactions = (MutableInteractionSource) remembered;
        // The indication is applied first, so it wraps the toggleable element in the resulting
        // chain.
        Modifier result = IndicationKt.indication(Modifier.Companion, interactions, this.indication).then(new TriStateToggleableElement(this.switchState, interactions, null, this.enabled, this.scrollState, this.onClick));
        // end(false) closes the replace group opened above, before the modifier is returned.
        composer.end(false);
        return result;
    }
}
