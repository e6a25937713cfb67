/*
 * Wraps a fixed text as a composable lambda that takes a Composer and a changed-flags int, and
 * draws the text with TextComposables.Text.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/** A plain text label as composable content (kind 5: a bottom-navigation tab's label; also text-field labels). */
public final class TabLabelContent implements Function2<Object, Object, Object> {
    public final String text;
    public final int kind;

    public TabLabelContent(String text, int kind, byte unused) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The low bits of changed go to shouldExecute. When it returns false, the group is skipped
        // and the text is not drawn again.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComposables.Text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
