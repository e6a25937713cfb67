/*
 * Draws a text button whose click action is a lambda remembered in the composer. The lambda is
 * rebuilt only when the view model instance or the confirmVisible state changes, or when nothing
 * has been remembered yet.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The Settings confirm dialog's confirm button: closes the dialog and deletes the account. */
public final class DeleteAccountConfirmButton implements Function2<Object, Object, Object> {
    public final SessionViewModel vm;
    public final MutableState<Object> confirmVisible;
    public final int kind;

    public DeleteAccountConfirmButton(SessionViewModel vm, MutableState<Object> confirmVisible, int kind) {
        this.vm = vm;
        this.confirmVisible = confirmVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The non-short-circuit | makes both comparisons run on every pass, even when the
            // first one already reports a change.
            boolean changedState = composer.changedInstance(vm) | composer.changed(confirmVisible);
            Object action = composer.rememberedValue();
            if (changedState || action == Composer.EMPTY) {
                // The dialog is hidden before deleteAccount is called, so it closes even if the
                // deletion runs afterwards.
                action = (Function0<Object>) () -> {
                    confirmVisible.setValue(Boolean.FALSE);
                    vm.deleteAccount();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(action);
            }
            // The button is disabled whenever vm.isBusy() returns true.
            ButtonsAndModifiers.TextButton((Function0<Object>) action, null, !vm.isBusy(), null, null, null,
                    ComposableEntry.remember(-1553402317, new AccountScreenActions(22), composer), composer, 805306368, 506);
        } else {
            // When shouldExecute declines, the remembered action is left untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
