/*
 * Adapts a composable call that arrives with boxed arguments into a typed
 * ActionButtons.ActionButton call. It unboxes the label, enabled flag, style, content lambda and
 * click action, and supplies Modifier.Companion as the modifier. It then merges the caller's
 * change bits with its own comparisons and either draws the button or skips the group.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ActionButtonHost implements ComposableContentWithFlag {
    @Override
    public final Object invoke(Object labelArg, Boolean enabledArg, Object styleArg, Object contentArg, Object actionArg, Composer composer, Integer changedArg) {
        String label = (String) labelArg;
        boolean booleanValue = enabledArg;
        ActionButtonStyle style = (ActionButtonStyle) styleArg;
        Function3<Object, Object, Object, Object> content = (Function3<Object, Object, Object, Object>) contentArg;
        Function0<Object> action = (Function0<Object>) actionArg;
        int intValue = changedArg;
        // The modifier is fixed here rather than passed in, yet it still takes the first slot of
        // the change bits.
        Modifier modifier = Modifier.Companion;
        // Marks each parameter as changed or unchanged unless the caller already did
        int i;
        if ((intValue & 6) == 0) {
            i = (composer.changed(modifier) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        if ((intValue & 0x30) == 0) {
            i |= composer.changed(label) ? 32 : 16;
        }
        if ((intValue & 0x180) == 0) {
            i |= composer.changed(booleanValue) ? 256 : 128;
        }
        if ((intValue & 0xc00) == 0) {
            i |= composer.changed(style) ? 2048 : 1024;
        }
        if ((intValue & 0x6000) == 0) {
            // Content and action are compared by instance, while the label, flag and style use
            // changed().
            i |= composer.changedInstance(content) ? 16384 : 8192;
        }
        if ((intValue & 0x30000) == 0) {
            i |= composer.changedInstance(action) ? 131072 : 65536;
        }
        if (composer.shouldExecute(i & 1, (0x92493 & i) != 599186)) {
            // The bits are rearranged into ActionButton's argument order, where the modifier comes
            // fourth. i >> 3 moves the label, enabled and style slots down one slot, and i << 9
            // moves the modifier slot from first to fourth. Content and action keep their
            // positions.
            ActionButtons.ActionButton(label, booleanValue, style, modifier, content, action, composer, i & 0x70000 | (i >> 3 & 0x3fe | i << 9 & 0x1c00 | 0xe000 & i));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
