/*
 * Draws a text button whose click action and label both depend on a shared boolean state, with
 * kind choosing the variant. The click action is a BooleanStateSetter kept in the composer's
 * remembered slot, so later recompositions reuse it. It is rebuilt only when the state object
 * changes or no action has been remembered yet.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Buttons over a boolean state: kind 0 a dialog's dismiss button ("Cancel", closes it), kind 1 a password field's
 * trailing show/hide button (toggles the visibility).
 */
public final class BooleanStateButton implements Function2<Object, Object, Object> {
    public final MutableState<Object> state;
    public final int kind;

    public BooleanStateButton(MutableState<Object> state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            boolean changedState = composer.changed(state);
            Object action = composer.rememberedValue();
            if (changedState || action == Composer.EMPTY) {
                // Only kind 1 maps to setter kind 1. Any other kind, such as 0 or 5, maps to
                // setter kind 0.
                action = new BooleanStateSetter(state, kind == 1 ? 1 : 0);
                composer.updateRememberedValue(action);
            }
            // Kind 1's label reads the same state that its action flips. The remember key is
            // offset by kind, so kinds 0 and 1 get different keys.
            Object label = kind == 1 ? new RevealButtonLabel(state, 0) : new AccountScreenActions(23);
            ButtonsAndModifiers.TextButton((Function0<Object>) action, null, false, null, null, null, ComposableEntry.remember(-1470288531 + kind, label, composer),
                    composer, 805306368, 510);
        } else {
            // When shouldExecute refuses, nothing is drawn and no action is remembered.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
