/*
 * Draws the button's text with default styling. The scope argument is never read, and kind is
 * stored but not used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A button's label: Text(text) in the button's row. */
public final class ButtonLabel implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final String text;

    public ButtonLabel(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Only bit 0 and the 0x11 bits of changed are checked. When shouldExecute declines, the
        // group is skipped without drawing.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextComposables.Text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
