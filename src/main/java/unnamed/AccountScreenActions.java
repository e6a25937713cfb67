/*
 * Runs one of several bodies through a single Function3, with kind, fixed at construction,
 * choosing the body on every invoke. The composable bodies read their arguments as a receiver, a
 * Composer and boxed Integer flags. They pass the flags to composer.shouldExecute, then either
 * emit content (a separator Box in case 0, one or two text calls elsewhere) or call
 * composer.skipToGroupEnd. The measure bodies in cases 1 to 3 read their arguments as a measure
 * scope, a child and packed constraints. They measure the child once and hand its size, shrunk by
 * an inset in cases 1 and 2, to scope.layout with an empty alignment-line map and a placement
 * object. No state is kept between calls apart from kind.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.collections.MapsKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.Typography;
import java.util.Map;

/**
 * Holds one of 29 bodies picked by kind. Values 0 to 28 pick a case, and any other value,
 * including a negative one, runs the default "Retry photo" body. Cases 1 to 3 return whatever
 * scope.layout returns; every other case returns unit2.
 */
public final class AccountScreenActions implements Function3<Object, Object, Object, Object> {

    /**
     * Set only by the constructor and read at the start of every invoke; being final, it keeps one
     * instance on the same body for its whole life, so a different body needs a different
     * instance.
     */
    public final int kind;

    /**
     * Accepts any int without a range check; a value outside 0 to 28, such as 29 or -1, is not
     * rejected here and only shows its effect at invoke time by selecting the default body.
     */
    public AccountScreenActions(int i) {

        this.kind = i;
    }

    /**
     * Each case casts the three arguments to the types it expects, so the caller must match them
     * to kind. A wrong type throws ClassCastException, and a null o3 in a composable case throws
     * NullPointerException when intValue() unboxes it. Nothing is caught here, so either exception
     * leaves invoke before any content is emitted.
     */
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {

        // Created on every call, including the composable cases that never read it; only cases 1
        // to 3 pass it, as the alignment-line argument of scope.layout, and being empty it gives
        // layout no entries.
        Map alignmentLines = MapsKt.emptyMap();

        // i2 is the flag that case 0 ORs in when composer.changed returns false.
        int i2 = 2;
        // Always false and never reassigned, so every "cond ? true : z" below evaluates to cond
        // itself; for example, with intValue 16, (16 & 17) != 16 ? true : z is false.
        boolean z = false;
        Unit unit2 = Unit.INSTANCE;
        
        // Every case ends with its own return, so no case falls through into the next one, and the
        // code after one case never runs for another kind.
        switch (this.kind) {
            case 0: {
                // Case 0 reads its receiver as a MenuColors, not a layout scope; the only value
                // taken from it is iconColor, which becomes the background color of the drawn box,
                // and it is also what composer.changed is asked about.
                MenuColors receiver = (MenuColors) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();
                // If neither bit 2 nor bit 4 is set, exactly one of them is added: 4 when
                // composer.changed(receiver) is true, else 2. Flags that already carry either bit are
                // left as they are.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(receiver) ? 4 : i2;
                }
                // i3 is the updated intValue, so both arguments of shouldExecute below read the same number.
                int i3 = intValue;
                // Worked values: a start of 16 with changed false becomes 18, and 18 & 19 = 18, so
                // the second argument is false; with changed true it becomes 20, and 20 & 19 = 16,
                // so it is true. A start of 0 becomes 2 or 4, and both give true. The first
                // argument, intValue & 1, is never altered by the OR step, which adds only 2 or 4.
                if (composer.shouldExecute(intValue & 1, (i3 & 19) != 18)) {
                    // The modifier chain is built inside-out: ButtonsAndModifiers.padding on
                    // Modifier.Companion, then fillMaxWidth(1.0F) appended with then, then
                    // Sizes.height with ContextMenuSpec.SeparatorHeight, and last
                    // ComposeLayoutKt.background with receiver.iconColor and RectangleShape. Box
                    // gets only that modifier, composer.real and 0.
                    BoxKt.Box(ComposeLayoutKt.background(Sizes.height(ButtonsAndModifiers.padding(Modifier.Companion, 0.0F, ContextMenuSpec.VerticalPadding, 1).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), ContextMenuSpec.SeparatorHeight), receiver.iconColor, PreconditionsAndModifiers.RectangleShape), composer.real, 0);
                } else {
                    // Reached when S returns false, so nothing from BoxKt.Box is emitted on this call.
                    composer.skipToGroupEnd();
                }
                return unit2;
            }
            case 1: {
                // Cases 1 to 3 are measure bodies. Each measures the child exactly once per call
                // and reads the placeable's width and height only after measure has returned, so
                // the reported size always comes from that single measurement.
                WrappedMeasureScope scope = (WrappedMeasureScope) o;
                WrappedMeasurable child = (WrappedMeasurable) o2;
                PackedConstraints constraints = (PackedConstraints) o3;
                // One inset goes on each side, so the total is twice scope.roundToPx(10.0F). For example,
                // an inset of 30 gives a doubleInset of 60.
                int inset = scope.roundToPx(10.0F);
                // doubleInset is used twice: as the first offset argument below (the second is 0)
                // and again as the amount subtracted from the width in the layout call, so both
                // steps must use the same value.
                int doubleInset = inset * 2;
                // constraints.value is a packed long; offset returns another packed long, which
                // measure takes directly without unpacking it.
                long childConstraints = ConstraintsHelpers.offset(doubleInset, 0, constraints.value);
                WrappedPlaceable placed = child.measure(childConstraints);
                int height = placed.height;
                // The width reported is the child's width minus both insets, and the height is
                // unchanged. For example, a width of 300 and inset = 30 gives 240. InsetPlacement receives
                // the inset with selector 1.
                return scope.layout(placed.width - doubleInset, height, alignmentLines, new InsetPlacement(inset, 1, placed));
            }
            case 2: {
                WrappedMeasureScope scope = (WrappedMeasureScope) o;
                WrappedMeasurable child = (WrappedMeasurable) o2;
                PackedConstraints constraints = (PackedConstraints) o3;
                // roundToPx(10.0F) runs on every measure call rather than being stored, so inset
                // always comes from the scope of the current call.
                int inset = scope.roundToPx(10.0F);
                int doubleInset = inset * 2;
                // Mirrors case 1: doubleInset moves to the second offset argument and the first
                // becomes 0, so the width is reported unchanged and the height carries the
                // reduction.
                long childConstraints = ConstraintsHelpers.offset(0, doubleInset, constraints.value);
                WrappedPlaceable placed = child.measure(childConstraints);
                int height = placed.height;
                // Here the height shrinks instead and the width stays placed.width. For example, a height of
                // 200 and inset = 30 give 140. InsetPlacement receives selector 0.
                return scope.layout(placed.width, height - doubleInset, alignmentLines, new InsetPlacement(inset, 0, placed));
            }
            case 3: {
                WrappedMeasureScope scope = (WrappedMeasureScope) o;
                WrappedMeasurable child = (WrappedMeasurable) o2;
                PackedConstraints constraints = (PackedConstraints) o3;
                // Case 3 measures with the incoming constraints unchanged and reports the child's
                // own width and height, so its output differs from a plain pass-through only in
                // the two extra objects given to layout.
                WrappedPlaceable placed = child.measure(constraints.value);
                int width = placed.width;
                int height = placed.height;
                // EmptyRulers is built with 25 and OriginPlacement with placed and 2, both as new
                // objects on each call. Case 3 is the only body that uses the five-argument layout
                // overload.
                EmptyRulers extraBlock = new EmptyRulers(25);
                OriginPlacement placementBlock = new OriginPlacement(placed, 2);
                return scope.layout(width, height, alignmentLines, extraBlock, placementBlock);
            }
            case 4: {

                // Cases 4 to 28 and default share one shape. Each checks its receiver for null,
                // asks composer.shouldExecute, then either emits TextComposables.Text with a fixed
                // string (case 7 adds CaptionText) or calls skipToGroupEnd.
                RowScope scope3 = (RowScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();
                // getClass() is used only as a null check: a null scope throws
                // NullPointerException here, before the composer is asked anything and before any
                // label is emitted.
                scope3.getClass();
                // Unlike case 0, the flags are not first updated through composer.changed.
                // shouldExecute gets intValue & 1 and whether intValue & 17 differs from 16: for
                // 16 that is (0, false), for 17 it is (1, true), and for 0 it is (0, true).
                boolean changed5 = composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z);
                if (changed5) {
                    // Only the string, the composer and the last three ints carry values; 6, 0 and
                    // 262142 are the same in every plain label case, while null, 0L, 0 and false
                    // fill the other slots unchanged.
                    TextComposables.Text(
                            "Reload account details",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);
                } else {

                    // On this path the label string is never handed to TextComposables.Text during
                    // this call, and the body still falls through to return unit2.
                    composer.skipToGroupEnd();

                }
                return unit2;
            }

            case 5: {

                RowScope scope4 = (RowScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();

                scope4.getClass();
                // The test looks only at bits 1 and 16, so other bits are ignored: intValue 18
                // gives 18 & 17 = 16, so the second argument is false, exactly as for 16.
                boolean changed6 = composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z);

                if (changed6) {

                    // Apart from the string, this call is identical to the one in case 4, so
                    // changing the shared argument pattern means editing every label case.
                    TextComposables.Text(
                            "Verify email",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {

                    composer.skipToGroupEnd();

                }

                return unit2;
            }

            case 6: {
                RowScope scope4b = (RowScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();

                scope4b.getClass();
                // intValue 2 gives 2 & 17 = 0, which is not 16, so the second argument is true,
                // while the first, 2 & 1, is 0.
                boolean changed7 = composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z);

                if (changed7) {
                    TextComposables.Text(
                            "Account settings",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit2;
            }

            case 7: {
                // Case 7 is the only label body whose receiver is a ColumnScope; like the RowScope
                // receivers, it is used only for the null check.
                ColumnScope column = (ColumnScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();
                column.getClass();
                boolean changed8 = composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z);
                // The title and the caption share this one branch, so on any call they are both
                // emitted or both skipped.
                if (changed8) {
                    // The styles are read through composer.consume only inside the branch that draws.
                    Typography styles = composer.consume(TypographyLocal.LocalTypography);
                    // This call differs from the plain label calls in two places: it passes
                    // styles.getTitleMedium(), and its last argument is 131070 instead of 262142.
                    TextComposables.Text(
                            "Changes require approval",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            styles.getTitleMedium(),
                            composer,
                            6,
                            0,
                            131070);
                    // Called after the title Text, so within this body the caption always follows
                    // the title; CaptionText gets the string, null, the composer and 6.
                    CaptionAndButton.CaptionText(
                            "Saving changes to reviewed details or documents sets your account to pending approval. Submit the updated information for review before resuming business operations.",
                            null,
                            composer,
                            6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }

            case 8: {
                RowScope scope = (RowScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();
                scope.getClass();
                // Flag value 1 gives shouldExecute(1, true), and 17 gives the same pair, because
                // 17 & 17 = 17 and 17 & 1 = 1.
                boolean changed9 = composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z);
                if (changed9) {
                    TextComposables.Text(
                            "Search or adjust business pin",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }

            case 9: {
                RowScope scope2 = (RowScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();
                scope2.getClass();
                // The variable name varies from case to case, but each one holds only
                // shouldExecute's result and drives the same if/else.
                boolean changed13 = composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z);
                if (changed13) {
                    TextComposables.Text(
                            "Save progress",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }

            case 10: {

                RowScope scope2b = (RowScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();

                scope2b.getClass();
                boolean changed14 = composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z);
                if (changed14) {
                    // Differs from case 4's "Reload account details" and case 17's "Load saved
                    // details"; only the kind passed to the constructor decides which of the three
                    // appears.
                    TextComposables.Text(
                            "Reload saved details",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }

            case 11: {
                RowScope scope3b = (RowScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();

                scope3b.getClass();
                // When skipToGroupEnd runs instead, this call emits no Text at all, and the method
                // still returns unit2.
                boolean changed10 = composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z);
                if (changed10) {
                    TextComposables.Text(
                            "Switch role",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }

            case 12: {
                RowScope scope4c = (RowScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();

                scope4c.getClass();
                // Flag value 48 gives 48 & 17 = 16, so the second argument is false, the same as
                // for 16, because bit 32 is masked out.
                boolean changed11 = composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z);
                if (changed11) {

                    TextComposables.Text(
                            "Lock app",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);
                } else {

                    composer.skipToGroupEnd();

                }

                return unit2;
            }

            case 13: {
                RowScope scope5 = (RowScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();

                scope5.getClass();
                boolean changed2 = composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z);

                if (changed2) {

                    // Cases 13 and 15 hold the disable and enable labels; which one shows depends
                    // only on the kind the caller passes, not on any state read here.
                    TextComposables.Text(
                            "Disable biometric login",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {

                    composer.skipToGroupEnd();

                }

                return unit2;
            }

            case 14: {
                RowScope scope6 = (RowScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();
                scope6.getClass();
                // Flag value 1 sets bit 1, and 1 & 17 = 1 is not 16, so the call is
                // shouldExecute(1, true).
                boolean changed3 = composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z);
                if (changed3) {

                    TextComposables.Text(
                            "Password, sessions and account support",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {

                    composer.skipToGroupEnd();

                }
                return unit2;
            }

            case 15: {
                RowScope scope8 = (RowScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();

                scope8.getClass();
                boolean changed4 = composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z);

                if (changed4) {
                    // Identical to case 13 apart from the string.
                    TextComposables.Text(
                            "Enable biometric login",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {

                    composer.skipToGroupEnd();

                }
                return unit2;
            }

            // Passing the condition straight to shouldExecute gives the same result as the "? true : z" form,
            // because z is false.
            case 16: {

                RowScope scope9 = (RowScope) o;

                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();
                scope9.getClass();

                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {

                    TextComposables.Text(

                            "View approval checklist",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {

                    composer.skipToGroupEnd();

                }

                return unit2;
            }

            case 17: {

                RowScope scope10 = (RowScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();
                scope10.getClass();

                // The string is a literal, so every call reuses the same interned String constant
                // rather than building a new one.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.Text(
                            "Load saved details",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }

            case 18: {

                RowScope scope11 = (RowScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();

                scope11.getClass();

                // Flag value 0 leads here to shouldExecute(0, true), since 0 & 17 = 0 and 0 & 1 =
                // 0.
                boolean changed12 = composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z);

                if (changed12) {

                    TextComposables.Text(
                            "View document",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {

                    composer.skipToGroupEnd();
                }
                return unit2;
            }

            // nonNull10 holds the result of shouldExecute, not a null test.
            case 19: {

                RowScope scope12 = (RowScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();
                scope12.getClass();
                boolean nonNull10 = composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z);
                if (nonNull10) {
                    TextComposables.Text(
                            "Add or replace documents",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }

            case 20: {

                RowScope scope11b = (RowScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();

                scope11b.getClass();

                boolean changed13 = composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z);

                if (changed13) {
                    // The colors are read through composer.consume only when the label is drawn.
                    PackedColorScheme colors = (PackedColorScheme) composer.consume(ColorSchemeLocal.LocalColorScheme);
                    // colors.error goes in as the third argument. The last argument is 262138, which
                    // is 262142 minus 4; that bit is the only difference between the two masks.
                    TextComposables.Text(
                            "Delete account",
                            null,
                            colors.error,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262138);

                } else {

                    composer.skipToGroupEnd();

                }

                return unit2;
            }

            case 21: {

                RowScope scope13 = (RowScope) o;

                Composer composer = (Composer) o2;
                int intValue2 = ((Integer) o3).intValue();

                scope13.getClass();

                // intValue2 is only a local name; it holds the same boxed-Integer flags that
                // intValue holds in the other cases.
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {

                    TextComposables.Text(
                            "Sign out",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }

            case 22: {

                RowScope scope14 = (RowScope) o;
                Composer composer = (Composer) o2;
                int intValue3 = ((Integer) o3).intValue();

                scope14.getClass();
                if (composer.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {

                    // Same string as case 20, but with 0L in the third slot and mask 262142, so
                    // only case 20 passes colors.error.
                    TextComposables.Text(
                            "Delete account",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {

                    composer.skipToGroupEnd();

                }
                return unit2;
            }

            case 23: {

                RowScope scope15 = (RowScope) o;
                Composer composer = (Composer) o2;
                int intValue4 = ((Integer) o3).intValue();

                scope15.getClass();

                // With intValue4 = 16, this body calls skipToGroupEnd and emits no "Cancel" label.
                boolean changed4 = composer.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16 ? true : z);

                if (changed4) {

                    TextComposables.Text(
                            "Cancel",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {

                    composer.skipToGroupEnd();

                }

                return unit2;
            }

            case 24: {

                RowScope scope7 = (RowScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();
                scope7.getClass();

                // Here the ternary wraps S's result instead of its argument. Because z is false,
                // z2 equals what shouldExecute returned.
                boolean z2 = composer.shouldExecute(intValue & 1, (intValue & 17) != 16) ? true : z;

                if (z2) {
                    TextComposables.Text(
                            "Send verification token",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit2;
            }

            case 25: {

                RowScope scope16 = (RowScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();

                scope16.getClass();

                boolean changed5 = composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z);

                if (changed5) {
                    // Each executing call emits exactly one Text, so this kind produces one label
                    // each time it runs.
                    TextComposables.Text(
                            "Open app settings",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }

            case 26: {

                RowScope scope17 = (RowScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();

                scope17.getClass();

                // Written without the ternary; the condition that reaches shouldExecute is the
                // same as in case 25.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.Text(
                            "Back",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);

                } else {
                    composer.skipToGroupEnd();
                }

                return unit2;
            }

            case 27: {

                RowScope scope18 = (RowScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();

                scope18.getClass();
                // nonNull12 is simply the result of shouldExecute.
                boolean nonNull12 = composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z);
                if (nonNull12) {
                    TextComposables.Text(
                            "View on map",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }

            case 28: {

                RowScope scope19 = (RowScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();
                scope19.getClass();
                // Case 28 is the last explicit kind; 29 and above, and every negative kind, go to
                // default instead.
                boolean nonNull13 = composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z);
                if (nonNull13) {
                    TextComposables.Text(
                            "Close",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }

            // Reached for any kind outside 0 to 28; its casts and flag test match the label cases,
            // so such a kind still needs a RowScope, a Composer and an Integer.
            default: {

                RowScope scope12 = (RowScope) o;
                Composer composer = (Composer) o2;
                int intValue = ((Integer) o3).intValue();

                scope12.getClass();
                boolean nonNull8 = composer.shouldExecute(intValue & 1, (intValue & 17) != 16 ? true : z);
                if (nonNull8) {
                    TextComposables.Text(
                            "Retry photo",
                            null,
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            6,
                            0,
                            262142);
                } else {
                    // Here too the skipped branch returns unit2, so the return value never shows
                    // whether the label was emitted.
                    composer.skipToGroupEnd();
                }
                return unit2;
            }
        }
    }
}
