/*
 * Bundles many two-argument callbacks selected by kind. Kinds 0 to 6 take a LayoutNode, resolve it
 * through ComposeUtils.requireNonNullValue and push one property into the result: layout
 * direction, update or release block, modifier, density, lifecycle owner or saved-state owner.
 * Kinds 7 and 8 return a boxed character, kinds 9 and 10 join items into text, and kinds 11 onward
 * are Compose content blocks that emit one Text or VectorIcon, or nothing for 15 and 16. Apart
 * from kinds 7 to 10, branches return Unit, except kind 0 on an unknown direction.
 */
package unnamed;

import android.view.View;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument lambdas: AndroidView property setters, character lookups, list joining and text or icon content.
 */
public final class NodeSetter implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction, so one NodeSetter instance always serves the same callback.
     */
    public final int kind;

    public NodeSetter(int arg) {
        this.kind = arg;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int kind = this.kind;
        // Starts at the left-to-right value so that ordinal 0 needs no assignment.
        int layoutDirection = View.LAYOUT_DIRECTION_LTR;
        // Shared return value for every branch that only performs a side effect.
        Object unit = Unit.INSTANCE;
        // Assigned only by kinds 7 and 8, which break out of the switch to be boxed at the end;
        // all other kinds return inside the switch.
        char charAt;
        switch (kind) {
            case 0:
                LayoutNode node = (LayoutNode) arg0;
                LayoutDirection direction = (LayoutDirection) arg1;
                // The view is resolved before the ordinal check, so this runs even when the
                // direction turns out unknown.
                View view = ComposeUtils.requireNonNullValue(node);
                int ordinal = direction.ordinal();
                // Ordinal 0 keeps View.LAYOUT_DIRECTION_LTR and ordinal 1 sets View.LAYOUT_DIRECTION_RTL, the platform's
                // left-to-right and right-to-left values. Any other ordinal returns null without
                // touching the view.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ThrowHelpers.noBranchMatched();
                        return null;
                    }
                    layoutDirection = View.LAYOUT_DIRECTION_RTL;
                }
                view.setLayoutDirection(layoutDirection);
                return unit;
            case 1:
                LayoutNode node1 = (LayoutNode) arg0;
                ActionHandler updateBlock = (ActionHandler) arg1;
                // Kinds 1 to 6 share this shape: resolve the node, call one setter with the second
                // argument and return Unit; no value is checked here before it is set.
                ComposeUtils.requireNonNullValue(node1).setUpdateBlock(updateBlock);
                return unit;
            case 2:
                LayoutNode node2 = (LayoutNode) arg0;
                ActionHandler releaseBlock = (ActionHandler) arg1;
                ComposeUtils.requireNonNullValue(node2).setReleaseBlock(releaseBlock);
                return unit;
            case 3:
                LayoutNode node3 = (LayoutNode) arg0;
                Modifier modifier = (Modifier) arg1;
                ComposeUtils.requireNonNullValue(node3).setModifier(modifier);
                return unit;
            case 4:
                LayoutNode node4 = (LayoutNode) arg0;
                Density density = (Density) arg1;
                ComposeUtils.requireNonNullValue(node4).setDensity(density);
                return unit;
            case 5:
                LayoutNode node5 = (LayoutNode) arg0;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) arg1;
                ComposeUtils.requireNonNullValue(node5).setLifecycleOwner(lifecycleOwner);
                return unit;
            case 6:
                LayoutNode node6 = (LayoutNode) arg0;
                SavedStateRegistryOwner savedStateOwner = (SavedStateRegistryOwner) arg1;
                ComposeUtils.requireNonNullValue(node6).setSavedStateRegistryOwner(savedStateOwner);
                return unit;
            case 7:
                CharSequence sequence = (CharSequence) arg0;
                int position = (Integer) arg1;
                // A null sequence throws NullPointerException here; a position outside 0 to length
                // - 1 throws IndexOutOfBoundsException from charAt, so the caller must keep the
                // index in range.
                sequence.getClass();
                charAt = sequence.charAt(position);
                break;
            case 8:
                TextSource source = (TextSource) arg0;
                // position1 is unboxed from Integer, so a null argument throws
                // NullPointerException before the lookup.
                int position1 = (Integer) arg1;
                source.getClass();
                // Same as kind 7 but reads from the source's text field; for text "abc" and
                // position 1 the result is 'b'.
                charAt = source.text.charAt(position1);
                break;
            case 9:
                String str = (String) arg0;
                CoroutineContext.Element element = (CoroutineContext.Element) arg1;
                // Both arguments are null-checked up front. Used as a fold step: an empty
                // accumulator yields just the element's string, otherwise ", " and the element are
                // appended, so folding A then B from "" gives "A" then "A, B".
                str.getClass();
                element.getClass();
                if (str.length() == 0) {
                    return element.toString();
                } else {
                    StringBuilder builder = new StringBuilder(str);
                    builder.append(", ");
                    builder.append(element);
                    return builder.toString();
                }
            case 10:
                StringBuilder builder1 = (StringBuilder) arg0;
                // The item goes through StringBuilder.append(Object), so null becomes "null" and
                // other values use their toString.
                Object item = arg1;
                // A separator is added only once the builder holds more than one character, so
                // with a one-character opener such as "[" the first item follows it directly: item
                // x gives "[x", and item y then gives "[x, y".
                if (builder1.length() > 1) {
                    builder1.append(", ");
                }
                builder1.append(item);
                // Returns the same builder, so it can serve as the accumulator of a fold over the
                // items.
                return builder1;
            case 11:
                Composer composer = (Composer) arg0;
                int intValue = (Integer) arg1;
                // Skippable only when flags & 3 equals 2: flags 2 pass false, while 0, 1 or 3 pass
                // true. When shouldExecute returns false, the composer skips to the group's end
                // instead of emitting the text.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Kinds 12 to 14, 17 to 20, 25, 27 and 28 repeat this call with a different
                    // label and the same trailing constants.
                    TextComposables.Text("Sign-in email", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer1 = (Composer) arg0;
                int intValue1 = (Integer) arg1;
                if (composer1.shouldExecute(intValue1 & 1, (intValue1 & 3) != 2)) {
                    TextComposables.Text("Delete account?", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer1, 6, 0, 262142);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer12 = (Composer) arg0;
                int intValue12 = (Integer) arg1;
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
                    TextComposables.Text("Personal data is erased after active deliveries and required settlements are complete.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer2 = (Composer) arg0;
                int intValue2 = (Integer) arg1;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    TextComposables.Text("Verification token", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer13 = (Composer) arg0;
                int intValue13 = (Integer) arg1;
                // Kinds 15 and 16 emit nothing: they only honor the skip request and return Unit.
                if (!composer13.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer3 = (Composer) arg0;
                int intValue3 = (Integer) arg1;
                if (!composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer14 = (Composer) arg0;
                int intValue14 = (Integer) arg1;
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2)) {
                    TextComposables.Text("Streets", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer4 = (Composer) arg0;
                int intValue4 = (Integer) arg1;
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    TextComposables.Text("English", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer15 = (Composer) arg0;
                int intValue15 = (Integer) arg1;
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2)) {
                    TextComposables.Text("Kiswahili", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer16 = (Composer) arg0;
                int intValue16 = (Integer) arg1;
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2)) {
                    TextComposables.Text("Labels available in English", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer5 = (Composer) arg0;
                int intValue5 = (Integer) arg1;
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // Kinds 22, 23, 24, 26 and the default branch repeat this call with another
                    // IconKind and description string; the two trailing constants stay the same.
                    ComposeHelpers.VectorIcon(IconKind.PLUS, null, 0L, "Zoom in", composer5, 3078, 6);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer52 = (Composer) arg0;
                int intValue52 = (Integer) arg1;
                if (composer52.shouldExecute(intValue52 & 1, (intValue52 & 3) != 2)) {
                    ComposeHelpers.VectorIcon(IconKind.MINUS, null, 0L, "Zoom out", composer52, 3078, 6);
                } else {
                    composer52.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer6 = (Composer) arg0;
                int intValue6 = (Integer) arg1;
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    ComposeHelpers.VectorIcon(IconKind.BACK, null, 0L, "Previous photo", composer6, 3078, 6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer7 = (Composer) arg0;
                int intValue7 = (Integer) arg1;
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    ComposeHelpers.VectorIcon(IconKind.ARROW, null, 0L, "Next photo", composer7, 3078, 6);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer17 = (Composer) arg0;
                int intValue17 = (Integer) arg1;
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 3) != 2)) {
                    TextComposables.Text("M-Pesa phone number", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer72 = (Composer) arg0;
                int intValue72 = (Integer) arg1;
                if (composer72.shouldExecute(intValue72 & 1, (intValue72 & 3) != 2)) {
                    ComposeHelpers.VectorIcon(IconKind.BACK, null, 0L, "Back to home", composer72, 3078, 6);
                } else {
                    composer72.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer18 = (Composer) arg0;
                int intValue18 = (Integer) arg1;
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 3) != 2)) {
                    TextComposables.Text("Confirm parcel received?", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer19 = (Composer) arg0;
                int intValue19 = (Integer) arg1;
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 3) != 2)) {
                    TextComposables.Text("Confirm only after the recipient has received the parcel. This confirms fulfilment of the paid delivery.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            // Handles kind 29 and every higher kind. The arguments are cast to Composer and
            // Integer, so other types throw ClassCastException.
            default:
                Composer composer20 = (Composer) arg0;
                int intValue20 = (Integer) arg1;
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 3) != 2)) {
                    ComposeHelpers.VectorIcon(IconKind.INFO, null, 0L, "Approval checklist", composer20, 3078, 6);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
        }
        // Boxes the character chosen by kind 7 or 8 as a Character.
        return Character.valueOf(charAt);
    }
}
