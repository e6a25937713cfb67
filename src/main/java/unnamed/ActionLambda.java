/*
 * Supplies the content lambdas for a set of buttons as one Function3 class, with the int index
 * chosen at construction deciding which case of invoke runs. Each case casts its three arguments,
 * touches the RowScope, then calls shouldExecute on the Composer with bits taken from the Integer
 * flags. When that returns true, the case emits one or more TextComposables.Text calls, some
 * preceded by a VectorIcon and a Spacer; otherwise it calls skipToGroupEnd. The only state is the
 * final index, and nothing is kept between calls. Indexes 0 through 28 have their own case, and
 * every other value reaches the default label.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/* Button label content; the index picks which label is shown. */
public final class ActionLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Read only by the switch in invoke and never reassigned after construction, so one instance
     * always renders the same case; for example, an instance built with 4 always emits the
     * Delivery details label.
     */
    public final int index;

    /**
     * Any int is accepted without a check, so values outside 0 to 28, such as -1 or 29, are not
     * rejected here and later fall through to the default case, which emits Switch role.
     */
    public ActionLambda(int index) {
        this.index = index;
    }

    /**
     * Expects a RowScope, a Composer and an Integer, in that order. A wrong type throws
     * ClassCastException, and a null third argument throws NullPointerException on unboxing. Every
     * path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Dispatch on the fixed index; all 30 branches share one shape (cast, dereference, gate,
        // emit or skip, return), so a new label is added by copying one case with a new index and
        // string.
        switch (this.index) {
            case 0:
                // The casts run in argument order, so a wrong first argument throws
                // ClassCastException before the second or third argument is looked at.
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                // Unboxing happens once, before the gate, and the same int supplies both
                // shouldExecute arguments.
                int intValue = (Integer) obj3;
                // The result of getClass is discarded; the call only dereferences the RowScope, so
                // a null first argument throws NullPointerException here even though the scope is
                // not otherwise used in this case.
                rowScope.getClass();
                // The first argument is bit 0 of the flags; the second is false only when bit 4 is
                // set and bit 0 is clear. For example, flags 16 gives 16 & 17 = 16, so false;
                // flags 17 gives 17, so true; flags 0 gives 0, so true with a first argument of 0.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The label string is the only argument that differs between the single-text
                    // cases; the composer and the trailing 6, 0 and 262142 are passed unchanged in
                    // every case, so editing a label should leave them alone.
                    TextComposables.Text("Retry route", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Nothing is emitted on this path, and the method still returns Unit.INSTANCE.
                    composer.skipToGroupEnd();
                }
                // Each case returns on both paths, so no case falls through into the next even
                // though there are no break statements.
                return Unit.INSTANCE;
            case 1:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                rowScope2.getClass();
                // The gate is repeated word for word in each case rather than shared, so a change
                // to it must be made in every case to keep them consistent.
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    TextComposables.Text("Refresh quote", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    // On this path no Text is emitted, and skipToGroupEnd is the only composer
                    // call made after the gate.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope rowScope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                rowScope3.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposables.Text("Quote expired. Refresh total", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                RowScope rowScope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                rowScope4.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Two Text calls are emitted in this order: the label and then a short suffix
                    // string. Both use identical trailing arguments, and on the skip path neither
                    // is emitted.
                    TextComposables.Text("M-Pesa", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                    // Emitted only after the M-Pesa label, so this case always shows the suffix
                    // following it and never on its own.
                    TextComposables.Text("  \u25be", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                RowScope rowScope5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                rowScope5.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    TextComposables.Text("Delivery details", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                RowScope rowScope6 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                rowScope6.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    TextComposables.Text("Check payment status", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                RowScope rowScope7 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                rowScope7.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // One of two cases that emit Dismiss; index 16 renders the same single label
                    // with the same arguments.
                    TextComposables.Text("Dismiss", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                RowScope rowScope8 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                rowScope8.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    TextComposables.Text("Back to home", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                RowScope rowScope9 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                rowScope9.getClass();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    TextComposables.Text("Confirm received", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                RowScope rowScope10 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                rowScope10.getClass();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    TextComposables.Text("Not yet", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                RowScope rowScope11 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                rowScope11.getClass();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // M-Pesa here is part of a single label, not the two-call layout that index 3
                    // uses.
                    TextComposables.Text("Resume M-Pesa payment", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                RowScope rowScope12 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                rowScope12.getClass();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    TextComposables.Text("Cancel request", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                RowScope rowScope13 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                rowScope13.getClass();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    TextComposables.Text("Browse merchants", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                RowScope rowScope14 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                rowScope14.getClass();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    TextComposables.Text("View catalogue", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                RowScope rowScope15 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                rowScope15.getClass();
                // Text only, without the icon and spacer that index 17 adds to its similar map
                // label.
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    TextComposables.Text("View on map", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                RowScope rowScope16 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                rowScope16.getClass();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    // Three calls are emitted in order: an IconKind.BOX vector icon with
                    // ThemeHelpers.Unspecified and trailing 6 and 10, then a spacer, then the
                    // label. Reordering them changes the order they are emitted into the row.
                    ComposeHelpers.VectorIcon(IconKind.BOX, null, ThemeHelpers.Unspecified, null, composer16, 6, 10);
                    // Sizes.width(8.0f) is the only call placed between the icon and the label in
                    // this case.
                    SpacerKt.Spacer(composer16, Sizes.width(8.0f));
                    TextComposables.Text("Delivery options", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                RowScope rowScope17 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                rowScope17.getClass();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // Identical output to index 6, since both cases emit the same Dismiss string
                    // with the same arguments.
                    TextComposables.Text("Dismiss", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                RowScope rowScope18 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                rowScope18.getClass();
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    // Same order as index 15, with IconKind.CENTER as the icon.
                    ComposeHelpers.VectorIcon(IconKind.CENTER, null, ThemeHelpers.Unspecified, null, composer18, 6, 10);
                    SpacerKt.Spacer(composer18, Sizes.width(8.0f));
                    // Only the icon kind and this string separate the case from index 15; the
                    // label arguments are unchanged.
                    TextComposables.Text("View location on map", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                RowScope rowScope19 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                rowScope19.getClass();
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    TextComposables.Text("Refresh merchants", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                RowScope rowScope20 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                rowScope20.getClass();
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    TextComposables.Text("Create email account", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                RowScope rowScope21 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                rowScope21.getClass();
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    TextComposables.Text("Recover or delete an account", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                RowScope rowScope22 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                rowScope22.getClass();
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // The whole sentence, question mark included, goes into one Text call, so it
                    // is emitted as a single label rather than two.
                    TextComposables.Text("Already have an account? Sign in", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                RowScope rowScope23 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                rowScope23.getClass();
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    TextComposables.Text("View current document", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                RowScope rowScope24 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                rowScope24.getClass();
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    TextComposables.Text("View checklist", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                RowScope rowScope25 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = (Integer) obj3;
                rowScope25.getClass();
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    TextComposables.Text("Refresh", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                RowScope rowScope26 = (RowScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = (Integer) obj3;
                rowScope26.getClass();
                if (composer26.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    // Passed with the same arguments as the short labels, so no case sets a
                    // different style or limit for long text.
                    TextComposables.Text("Manage outlets, catalogue and parcel quotes", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                RowScope rowScope27 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = (Integer) obj3;
                rowScope27.getClass();
                if (composer27.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    TextComposables.Text("Cancel", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                RowScope rowScope28 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = (Integer) obj3;
                rowScope28.getClass();
                if (composer28.shouldExecute(intValue28 & 1, (intValue28 & 17) != 16)) {
                    TextComposables.Text("Route to pickup", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                RowScope rowScope29 = (RowScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = (Integer) obj3;
                rowScope29.getClass();
                if (composer29.shouldExecute(intValue29 & 1, (intValue29 & 17) != 16)) {
                    TextComposables.Text("Route to recipient", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                    // Returns from inside the branch rather than after the if/else; the result is
                    // the same Unit.INSTANCE as in the other cases.
                    return Unit.INSTANCE;
                }
                // Reached only when shouldExecute returned false, since the emit path already
                // returned.
                composer29.skipToGroupEnd();
                return Unit.INSTANCE;
            // Reached for every index other than 0 through 28, including negative values; for
            // example, index 29 or -5 lands here and emits Switch role.
            default:
                RowScope rowScope30 = (RowScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = (Integer) obj3;
                // As in every case, the RowScope is dereferenced before the gate even on the skip
                // path, so a null first argument still throws here.
                rowScope30.getClass();
                if (composer30.shouldExecute(intValue30 & 1, (intValue30 & 17) != 16)) {
                    TextComposables.Text("Switch role", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                    return Unit.INSTANCE;
                }
                // As in the other cases, nothing is emitted on this path and the same
                // Unit.INSTANCE is returned.
                composer30.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
