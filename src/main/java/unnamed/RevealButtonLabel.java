/*
 * Composable button content that reads the revealed state on each run and emits the text "Hide" or
 * "Show", or skips its group when the composer declines to execute.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The reveal button's label of a masked value: "Show" while hidden, "Hide" while shown. */
public final class RevealButtonLabel implements Function3<Object, Object, Object, Object> {
    public final MutableState<Object> revealed;
    public final int kind;

    public RevealButtonLabel(MutableState<Object> revealed, int kind) {
        this.revealed = revealed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when bit 4 of changed is set and bit 0 is clear:
        // changed 16 gives 16 & 0x11 = 16 (false), while 17 gives 17 (true).
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            String label = (Boolean) revealed.getValue() ? "Hide" : "Show";
            TextComposables.Text(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
