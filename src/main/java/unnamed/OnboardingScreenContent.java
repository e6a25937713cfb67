/*
 * Builds Compose content for a session's onboarding and navigation UI, with one body for each
 * screenIndex value picked by the switch in invoke. The bodies cover personal details, email
 * verification, an approval checklist, payout and delivery choices with the fields that depend on
 * them, a bottom navigation bar, a top-bar action and several sign-in or close labels. Every body
 * reads from and binds to the same SessionViewModel. Each button or field callback is kept in a
 * remembered slot and rebuilt only when that view model instance changes or the slot is still
 * empty. Each startReusableNode must close with end(true) and each startReplaceGroup with
 * end(false), in nested order, and case 6 places another instance of this class, with index 8,
 * inside its button.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.NavigationBarTokens;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KFunction;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function3;

/**
 * Implements Function3 so one class can be passed wherever a three-argument composable body is
 * expected. invoke treats the second argument as the Composer and the third as an Integer of
 * change bits. Only case 5 reads the first argument, as a RowScope.
 */
public final class OnboardingScreenContent implements Function3<Object, Object, Object, Object> {
    /**
     * Set once in the constructor and read at the top of invoke to choose the switch case. Values
     * 0 to 8 have bodies of their own, and any other value, negative ones included, runs the
     * default Login label body.
     */
    public final int screenIndex;
    /**
     * Shared by every case. The bodies read account, role, settings, selections, fieldValues and
     * tabIndex from it, pass it to the field rows, and bind their button actions to it.
     */
    public final SessionViewModel viewModel;

    /**
     * The view model comes first and the index second, which is the reverse of the field order.
     * Case 6 relies on this order when it builds new OnboardingScreenContent(sessionViewModel, 8)
     * as a button label.
     */
    public OnboardingScreenContent(SessionViewModel sessionViewModel, int i) {
        this.screenIndex = i;
        this.viewModel = sessionViewModel;
    }

    // Each index is the body of a separate composable lambda.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These values are read once before the switch, so every body can use them without
        // fetching them again.
        int i2 = this.screenIndex;
        Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier modifierCompanion = Modifier.Companion;
        SessionViewModel sessionViewModel = this.viewModel;
        // rememberedValue returns this marker for a slot that has never been written. Each
        // remember step below compares against it by reference to detect the first composition of
        // that slot.
        Object empty = Composer.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch (i2) {
            case 0:
                // As in every case, the Integer holds the change bits that the shouldExecute test
                // below inspects.
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // shouldExecute receives bit 0 and a flag that is false only when bits 0 and 4 together equal
                // 16. For example, 16 gives false, while 0 or 17 give true. When S returns false,
                // the body is skipped and only V runs.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Section heading in the titleLarge style of the typography read from
                    // TypographyLocal.LocalTypography.
                    TextComposables.Text("Personal details", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer.consume(TypographyLocal.LocalTypography).getTitleLarge(), composer, 6, 0, 131070);
                    // The full-name field is bound to the "fullName" key of the view model through
                    // ComposeHelpers.TextFieldRow. The asterisk in a label marks the field as
                    // required to the user.
                    ComposeHelpers.TextFieldRow(sessionViewModel, "fullName", "Full name *", 0, false, composer, 440, 24);
                    // The email comes from the signed-in account. A missing account and a null
                    // email both give the empty string, so the field is never handed null.
                    Account account = sessionViewModel.getAccount();
                    String str = account != null ? account.email : null;
                    if (str == null) {
                        str = "";
                    }
                    Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // This change handler is remembered only when the slot is empty and has no
                    // key. The same LambdaFunction instance is therefore reused for as long as
                    // this slot lives, whatever the view model does.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = new LambdaFunction(3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Unlike the other fields in this section, this one is not a TextFieldRow
                    // bound to a fieldValues key. Its text comes straight from the account email
                    // read above, and the note below tells the user how to change it.
                    OutlinedTextFieldKt.OutlinedTextField(str, (Function1<Object, Object>) rememberedValue, fillModifier, false, true, null, ComposableSingletons.emailFieldLabel, null, null, null, null, null, false, 0, 0, null, null, composer, 1597872, 0, 8388520);
                    ComposeHelpers.InfoText("Contact account support to change your sign-in email.", null, composer, 6);
                    // z only picks the phone label: customers see "Phone" without the required
                    // marker, and every other role sees "Phone *".
                    boolean z = sessionViewModel.getRole() == Role.CUSTOMER;
                    ComposeHelpers.TextFieldRow(sessionViewModel, "phone", z ? "Phone" : "Phone *", 4, false, composer, 3128, 16);
                    // Identity type, identity number and date of birth are asked of every role
                    // except CUSTOMER. The birth date label states the YYYY-MM-DD form the user
                    // must type.
                    if (sessionViewModel.getRole() != Role.CUSTOMER) {
                        // Each branch opens with a distinct startReplaceGroup key and closes with end(false). The
                        // empty branch keeps the pair too, so both branches leave the same call
                        // structure.
                        composer.startReplaceGroup(1013796763);
                        ComposeHelpers.TextFieldRow(sessionViewModel, "idType", "Identity type *", 0, false, composer, 440, 24);
                        ComposeHelpers.TextFieldRow(sessionViewModel, "idNumber", "Identity number *", 0, true, composer, 25016, 8);
                        ComposeHelpers.TextFieldRow(sessionViewModel, "birthDate", "Date of birth (YYYY-MM-DD) *", 0, false, composer, 440, 24);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1014019715);
                        composer.end(false);
                    }
                    return unit;
                }
                // When shouldExecute allows a skip, skipToGroupEnd moves the composer past this
                // body's group so its earlier output stays in place. Every case takes this path
                // when skipping.
                composer.skipToGroupEnd();
                return unit;
            case 1:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // z2 starts true and is cleared only by the check just before the Verify button.
                boolean z2 = true;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Heading for the verification step, in the titleMedium style.
                    TextComposables.Text("Verify your email", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer2.consume(TypographyLocal.LocalTypography).getTitleMedium(), composer2, 6, 0, 131070);
                    ComposeHelpers.InfoText("Confirm the email used to sign in before submitting onboarding.", null, composer2, 6);
                    // The request-code action is a bound reference to requestEmailVerification on
                    // the current view model. It is rebuilt when changedInstance reports a
                    // different instance or the slot is still empty, so a swapped view model never
                    // keeps the old instance's callback.
                    boolean changed = composer2.changedInstance(sessionViewModel);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed || rememberedValue2 == empty) {
                        BoundNoArgReference functionReference = new BoundNoArgReference(0, sessionViewModel, SessionViewModel.class, "requestEmailVerification", "requestEmailVerification()V", 0, 10);
                        composer2.updateRememberedValue(functionReference);
                        rememberedValue2 = functionReference;
                    }
                    // The remembered slot is typed Object, so it is cast through KFunction to the
                    // Function0 that TextButton takes.
                    Function0<Object> requestAction = (Function0<Object>) ((KFunction) rememberedValue2);
                    // Syncing is the only thing that disables the request button, so a code can be
                    // requested again whenever no sync is running.
                    boolean syncing = sessionViewModel.isSyncing();
                    // One fieldValues map feeds both the code field's text and the Verify check
                    // below, so both read the same "emailToken" entry.
                    java.util.Map map = sessionViewModel.fieldValues;
                    ButtonsAndModifiers.TextButton(requestAction, null, !syncing, null, null, null, ComposableSingletons.requestCodeButtonContent, composer2, 805306368, 506);
                    // The code field shows the typed token, or the empty string while no token has
                    // been stored.
                    String str2 = (String) map.get("emailToken");
                    if (str2 == null) {
                        str2 = "";
                    }
                    Modifier fillModifier2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    boolean changed2 = composer2.changedInstance(sessionViewModel);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed2 || rememberedValue3 == empty) {
                        // ViewModelHandler, built with the view model and kind 0, is the code
                        // field's change handler. Like the actions, it is rebuilt for a new view
                        // model instance.
                        rememberedValue3 = new ViewModelHandler(sessionViewModel, 0);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(str2, (Function1<Object, Object>) rememberedValue3, fillModifier2, false, false, null, ComposableSingletons.codeFieldLabel, null, null, null, null, null, true, 0, 0, null, null, composer2, 1573248, 12582912, 8257464);
                    boolean changed3 = composer2.changedInstance(sessionViewModel);
                    Object rememberedValue4 = composer2.rememberedValue();
                    if (changed3 || rememberedValue4 == empty) {
                        // verifyEmail is bound the same way as the request action but in its own
                        // remembered slot, so the two references never share a slot.
                        BoundNoArgReference functionReference2 = new BoundNoArgReference(0, sessionViewModel, SessionViewModel.class, "verifyEmail", "verifyEmail()V", 0, 11);
                        composer2.updateRememberedValue(functionReference2);
                        rememberedValue4 = functionReference2;
                    }
                    Function0<Object> verifyAction = (Function0<Object>) ((KFunction) rememberedValue4);
                    CharSequence token;
                    // Verify stays disabled while syncing, when emailToken is absent, or when
                    // StringsKt.isBlank returns true for the token.
                    if (sessionViewModel.isSyncing() || (token = (CharSequence) map.get("emailToken")) == null || StringsKt.isBlank(token)) {
                        z2 = false;
                    }
                    // For example, a token of three spaces while idle leaves Verify disabled, and
                    // a token of "482913" while idle enables it.
                    ButtonsAndModifiers.TextButton(verifyAction, null, z2, null, null, null, ComposableSingletons.verifyButtonContent, composer2, 805306368, 506);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            case 2:
                // The four node setters are fetched once for this case and reused by the outer
                // column, each step row, each step's circle box and each step's text column.
                Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                // Start alignment is shared by the outer column and each step's text column.
                Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // The column modifier is built from the inside out: fillMaxWidth first,
                    // verticalScroll over it with a scroll state remembered in this composition,
                    // then 24.0F of padding, and imePadding chained last.
                    Modifier columnModifier = PreconditionsAndModifiers.then(ButtonsAndModifiers.padding(FoundationFunctions.verticalScroll(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), FoundationFunctions.rememberScrollState(composer3), true), 24.0F), PreconditionsAndModifiers.imePadding);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(16.0F, true, new SpacedByStartAlignment(0)), columnAlignment, composer3.real, 6);
                    // The composer's long compositeKeyHash is folded to an int with Long.hashCode
                    // before it is written to the node. Every node below does the same fold.
                    int hashCode = Long.hashCode(composer3.compositeKeyHash);
                    CompositionLocalMap currentCompositionLocalMap = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer3.real, columnModifier);
                    // While the composer is inserting, createNode makes a fresh node with the
                    // shared nodeFactory. On later passes useNode takes the existing node, so the
                    // setters that follow only update it.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    // This sequence of four setters follows every startReusableNode node start in this method.
                    // The pattern repeats for each row, box and column below.
                    Updater.set(setMeasurePolicy, composer3, columnMeasurePolicy);
                    Updater.set(setLocalMap, composer3, currentCompositionLocalMap);
                    Updater.setCompositeKeyHash(hashCode, composer3, setCompositeKeyHash, composer3);
                    Updater.set(setModifier, composer3, materialized);
                    // Customers get the heading "Account setup", and every other role gets
                    // "Approval checklist".
                    TextComposables.Text(sessionViewModel.getRole() == Role.CUSTOMER ? "Account setup" : "Approval checklist", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer3.consume(TypographyLocal.LocalTypography).getHeadlineSmall(), composer3, 0, 0, 131070);
                    Account account2 = sessionViewModel.getAccount();
                    // The status badge appears only when an account is loaded. The two branch keys
                    // differ by one, so the empty group and the badge group are kept apart.
                    if (account2 == null) {
                        composer3.startReplaceGroup(-1703643585);
                        composer3.end(false);
                    } else {
                        composer3.startReplaceGroup(-1703643584);
                        ComposeHelpers.StatusBadge(account2.approvalStatus, composer3, 0);
                        composer3.end(false);
                    }
                    // The settings decide the rest of the column. With settings present, the
                    // count, progress bar, step rows and actions are drawn. Without them, only a
                    // spinner or a refresh button is drawn.
                    AccountSettings sessionState = sessionViewModel.getSettings();
                    if (sessionState != null) {
                        Iterable steps = sessionState.items;
                        composer3.startReplaceGroup(-1703314457);
                        // Only required items enter the count and the progress bar, but optional
                        // ones still get a row below. For example, items marked required, required
                        // and optional give a filter of size 2.
                        ArrayList filter = new ArrayList<>();
                        for (Object step : steps) {
                            if (((ChecklistItem) step).required) {
                                filter.add(step);
                            }
                        }
                        // i9 counts completed entries in the filtered list. Because &&
                        // short-circuits, the increment runs only for completed items, and the
                        // overflow check can trip only after more than Integer.MAX_VALUE
                        // increments. For example, required items marked done, not done and done
                        // give 2.
                        int i9 = 0;
                        if (!filter.isEmpty()) {
                            int size = filter.size();
                            int index = 0;
                            while (index < size) {
                                Object step = filter.get(index);
                                index++;
                                if (((ChecklistItem) step).completed && ++i9 < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        // With that example the line reads "2 of 3 required steps complete". With
                        // no required items it reads "0 of 0 required steps complete".
                        TextComposables.Text(i9 + " of " + filter.size() + " required steps complete", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer3.consume(TypographyLocal.LocalTypography).getTitleMedium(), composer3, 0, 0, 131070);
                        // The action passed to ProgressIndicatorKt.LinearProgressIndicator is rebuilt when either
                        // the filtered list or the completed count changes.
                        boolean changed4 = composer3.changedInstance(filter) | composer3.changed(i9);
                        Object rememberedValue5 = composer3.rememberedValue();
                        if (changed4 || rememberedValue5 == empty) {
                            // IndexedAction is built from the count, kind 0 and the filtered list,
                            // and is passed as the first argument of the linear progress
                            // indicator.
                            rememberedValue5 = new IndexedAction(i9, 0, filter);
                            composer3.updateRememberedValue(rememberedValue5);
                        }
                        // The progress bar spans the full width, below the count line.
                        ProgressIndicatorKt.LinearProgressIndicator((Function0<Object>) rememberedValue5, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0L, 0L, 0, 0.0F, null, composer3, 48, 124);
                        // The row loop has a replace group of its own, closed after the loop, so
                        // the number of rows can change between compositions without shifting the
                        // groups that come after it.
                        composer3.startReplaceGroup(-1440406616);
                        // Every item gets a row, required or not, in the order settings.items
                        // gives them.
                        for (ChecklistItem onboardingStep : (Iterable<ChecklistItem>) steps) {
                            Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                            // Each row centres its children vertically: the marker circle first,
                            // then the text column beside it.
                            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(14.0F, true, new SpacedByStartAlignment(0)), Alignment.Companion.getCenterVertically(), composer3.real, 54);
                            int hashCode2 = Long.hashCode(composer3.compositeKeyHash);
                            CompositionLocalMap currentCompositionLocalMap2 = composer3.getCurrentCompositionLocalMap();
                            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer3.real, rowModifier);
                            composer3.startReusableNode();
                            if (composer3.inserting) {
                                composer3.createNode(nodeFactory);
                            } else {
                                composer3.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer3, rowMeasurePolicy);
                            Updater.set(setLocalMap, composer3, currentCompositionLocalMap2);
                            Updater.setCompositeKeyHash(hashCode2, composer3, setCompositeKeyHash, composer3);
                            Updater.set(setModifier, composer3, materialized2);
                            // The marker starts as a 28.0F square, and the circle shape used for
                            // the background and border below makes it round.
                            Modifier sizeModifier = Sizes.size(modifierCompanion, 28.0F);
                            boolean z3 = onboardingStep.completed;
                            long j;
                            // Complete steps take colour h from the scheme, and incomplete steps
                            // take BoxedColor.Transparent. Each side has its own startReplaceGroup/end(false) pair.
                            if (z3) {
                                composer3.startReplaceGroup(899420116);
                                // A completed step fills the marker with the secondaryContainer
                                // colour of the current colour scheme.
                                j = ((PackedColorScheme) composer3.consume(ColorSchemeLocal.LocalColorScheme)).secondaryContainer;
                                composer3.end(false);
                            } else {
                                composer3.startReplaceGroup(899420790);
                                composer3.end(false);
                                j = BoxedColor.Transparent;
                            }
                            // One circle shape serves the fill and the 1.0F border, whose solid
                            // brush takes ThemeHelpers.cardBorderColor. An incomplete step, with
                            // its transparent fill, therefore shows as an outlined empty circle.
                            Shape shape = RoundedCornerShapeKt.getCircleShape();
                            Modifier background = ComposeLayoutKt.background(sizeModifier, j, shape);
                            long currentColor = ThemeHelpers.cardBorderColor(composer3);
                            SolidColorBrush brush = new SolidColorBrush(currentColor);
                            Modifier then = background.then(new BorderModifier(1.0F, brush, shape));
                            // The box centres its content, so the 18.0F check icon sits in the
                            // middle of the 28.0F circle.
                            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int hashCode3 = Long.hashCode(composer3.compositeKeyHash);
                            CompositionLocalMap currentCompositionLocalMap3 = composer3.getCurrentCompositionLocalMap();
                            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer3.real, then);
                            composer3.startReusableNode();
                            if (composer3.inserting) {
                                composer3.createNode(nodeFactory);
                            } else {
                                composer3.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer3, boxMeasurePolicy);
                            Updater.set(setLocalMap, composer3, currentCompositionLocalMap3);
                            Updater.setCompositeKeyHash(hashCode3, composer3, setCompositeKeyHash, composer3);
                            Updater.set(setModifier, composer3, materialized3);
                            // Only complete steps get the check icon. The else branch opens a
                            // group with no content so that the shared end(false) closes either
                            // branch.
                            if (z3) {
                                composer3.startReplaceGroup(-427414663);
                                ComposeHelpers.VectorIcon(IconKind.CHECK, Sizes.size(modifierCompanion, 18.0F), 0L, null, composer3, 54, 12);
                            } else {
                                composer3.startReplaceGroup(-364914223);
                            }
                            composer3.end(false);
                            // This end(true) matches the startReusableNode that opened the box. The two end(true)
                            // calls at the end of the loop match the column and the row.
                            composer3.end(true);
                            // The text column beside the marker uses stepTextArrangement, which
                            // spaces the label and caption by 2.0F.
                            MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(ComposableSingletons.stepTextArrangement, columnAlignment, composer3.real, 0);
                            int hashCode4 = Long.hashCode(composer3.compositeKeyHash);
                            CompositionLocalMap currentCompositionLocalMap4 = composer3.getCurrentCompositionLocalMap();
                            Modifier materialized4 = ComposedModifierKt.materializeModifier(composer3.real, modifierCompanion);
                            composer3.startReusableNode();
                            if (composer3.inserting) {
                                composer3.createNode(nodeFactory);
                            } else {
                                composer3.useNode();
                            }
                            Updater.set(setMeasurePolicy, composer3, columnMeasurePolicy2);
                            Updater.set(setLocalMap, composer3, currentCompositionLocalMap4);
                            Updater.setCompositeKeyHash(hashCode4, composer3, setCompositeKeyHash, composer3);
                            Updater.set(setModifier, composer3, materialized4);
                            // The step label is drawn in the bodyLarge style.
                            TextComposables.Text(onboardingStep.label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer3.consume(TypographyLocal.LocalTypography).getBodyLarge(), composer3, 0, 0, 131070);
                            // The caption tests completion first, so a completed optional step
                            // still reads "Completed". An incomplete step reads "Required" or
                            // "Available when needed" according to its required flag.
                            ComposeHelpers.InfoText(z3 ? "Completed" : onboardingStep.required ? "Required" : "Available when needed", null, composer3, 0);
                            composer3.end(true);
                            composer3.end(true);
                        }
                        // Closes the group opened just before the row loop.
                        composer3.end(false);
                        // The account message appears under the list only when the account and its
                        // message are both present. Either being null gives the empty group.
                        Account account3 = sessionViewModel.getAccount();
                        String str3 = account3 != null ? account3.message : null;
                        if (str3 == null) {
                            composer3.startReplaceGroup(-1702255560);
                            composer3.end(false);
                        } else {
                            composer3.startReplaceGroup(-1702255559);
                            ComposeHelpers.InfoText(str3, null, composer3, 0);
                            composer3.end(false);
                        }
                        Account account4 = sessionViewModel.getAccount();
                        // The line changes to the review warning only when
                        // ComposeHelpers.safeEquals matches approvalStatus to "IN_REVIEW". A
                        // missing account passes null to that check.
                        ComposeHelpers.InfoText(ComposeHelpers.safeEquals(account4 != null ? account4.approvalStatus : null, "IN_REVIEW") ? "Your submission is being reviewed. Saved changes will restart the review." : "You can sign in and manage your account while approval is pending.", null, composer3, 0);
                        // Statuses APPROVED, COMPLETE and IN_REVIEW turn the main button into
                        // "View onboarding details". Any other status, or no account at all (the
                        // list holds no null), keeps "Complete onboarding".
                        List listOf = CollectionsKt.listOf(new String[]{"APPROVED", "COMPLETE", "IN_REVIEW"});
                        Account account5 = sessionViewModel.getAccount();
                        String str4 = CollectionsKt.contains(listOf, account5 != null ? account5.approvalStatus : null) ? "View onboarding details" : "Complete onboarding";
                        boolean changed5 = composer3.changedInstance(sessionViewModel);
                        Object rememberedValue6 = composer3.rememberedValue();
                        if (changed5 || rememberedValue6 == empty) {
                            // editOnboarding is bound to the view model and remembered like the
                            // other actions in this file.
                            rememberedValue6 = new BoundNoArgReference(0, sessionViewModel, SessionViewModel.class, "editOnboarding", "editOnboarding()V", 0, 1);
                            composer3.updateRememberedValue(rememberedValue6);
                        }
                        // The main button is disabled while the view model is syncing.
                        ComposeHelpers.PrimaryButton(str4, (Function0<Object>) ((KFunction) rememberedValue6), null, !sessionViewModel.isSyncing(), composer3, 0, 4);
                        boolean changed6 = composer3.changedInstance(sessionViewModel);
                        Object rememberedValue7 = composer3.rememberedValue();
                        if (changed6 || rememberedValue7 == empty) {
                            // SessionAction, built with the view model and kind 3, is the
                            // secondary button's action and is rebuilt for a new view model
                            // instance.
                            rememberedValue7 = new SessionAction(sessionViewModel, 3);
                            composer3.updateRememberedValue(rememberedValue7);
                        }
                        ButtonsAndModifiers.TextButton((Function0<Object>) rememberedValue7, null, false, null, null, null, ComposableSingletons.secondaryButtonContent, composer3, 805306368, 510);
                        // This closes the startReplaceGroup opened before the step list, the one that has session
                        // state.
                        composer3.end(false);
                    } else {
                        // With no session state, ProgressIndicatorKt.CircularProgressIndicator is shown while
                        // syncing and a refresh button is shown otherwise.
                        composer3.startReplaceGroup(-1703525939);
                        // The two inner groups have different keys, so moving between syncing and
                        // idle swaps the spinner and the refresh button cleanly.
                        if (sessionViewModel.isSyncing()) {
                            composer3.startReplaceGroup(-1440424845);
                            ProgressIndicatorKt.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, 0.0F, composer3, 0, 63);
                        } else {
                            composer3.startReplaceGroup(-1440423739);
                            boolean changed7 = composer3.changedInstance(sessionViewModel);
                            Object rememberedValue8 = composer3.rememberedValue();
                            if (changed7 || rememberedValue8 == empty) {
                                // The refresh button's action is a bound reference to
                                // refreshSettings on the view model, remembered like the others.
                                rememberedValue8 = new BoundNoArgReference(0, sessionViewModel, SessionViewModel.class, "refreshSettings", "refreshSettings()V", 0, 0);
                                composer3.updateRememberedValue(rememberedValue8);
                            }
                            ButtonsAndModifiers.TextButton((Function0<Object>) ((KFunction) rememberedValue8), null, false, null, null, null, ComposableSingletons.refreshButtonContent, composer3, 805306368, 510);
                        }
                        // The two end(false) calls close the inner startReplaceGroup for the syncing choice and the
                        // outer startReplaceGroup for the missing state.
                        composer3.end(false);
                        composer3.end(false);
                    }
                    // This matches the startReusableNode that opened the outer column at the top of this case.
                    composer3.end(true);
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            case 3:
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Section heading for the payout step, in the titleLarge style.
                    TextComposables.Text("Payout instructions", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer4.consume(TypographyLocal.LocalTypography).getTitleLarge(), composer4, 6, 0, 131070);
                    // One group wraps all the radio rows and is closed right after the loop.
                    composer4.startReplaceGroup(105404473);
                    // There is one row for each entry of PaymentMethod.ALL, in that list's order.
                    Iterator it2 = PaymentMethod.ALL.iterator();
                    while (it2.hasNext()) {
                        PaymentMethod payoutMethod = (PaymentMethod) it2.next();
                        // Each radio row uses radioRowArrangement, with an 8.0F gap, and centres
                        // the radio and its label vertically.
                        MeasurePolicy rowMeasurePolicy3 = RowKt.rowMeasurePolicy(ComposableSingletons.radioRowArrangement, Alignment.Companion.getCenterVertically(), composer4.real, 48);
                        int hashCode5 = Long.hashCode(composer4.compositeKeyHash);
                        CompositionLocalMap currentCompositionLocalMap5 = composer4.getCurrentCompositionLocalMap();
                        Modifier materialized5 = ComposedModifierKt.materializeModifier(composer4.real, modifierCompanion);
                        composer4.startReusableNode();
                        if (composer4.inserting) {
                            composer4.createNode(nodeFactory);
                        } else {
                            composer4.useNode();
                        }
                        // These rows fetch each setter from ComposeUiNode.Companion at the point
                        // of use. They write the key hash as a boxed Integer through Updater.set,
                        // followed by Updater.afterCompositeKeyHash, where case 2 uses
                        // Updater.setCompositeKeyHash. The order is still measure policy, locals,
                        // key hash, modifier.
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer4, rowMeasurePolicy3);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer4, currentCompositionLocalMap5);
                        Integer compositeKey = hashCode5;
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer4, compositeKey);
                        Updater.afterCompositeKeyHash(composer4);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer4, materialized5);
                        // A row is checked when its method is the view model's selected method by
                        // reference.
                        boolean selected = sessionViewModel.getSelectedPaymentMethod() == payoutMethod;
                        // The select action is keyed on the view model instance and the method's
                        // ordinal, so each row keeps its own SelectionAction, built with kind 1,
                        // the view model and that method.
                        boolean changedSelection = composer4.changedInstance(sessionViewModel) | composer4.changed(payoutMethod.ordinal());
                        Object selectAction = composer4.rememberedValue();
                        if (changedSelection || selectAction == empty) {
                            selectAction = new SelectionAction(1, sessionViewModel, payoutMethod);
                            composer4.updateRememberedValue(selectAction);
                        }
                        // Radios are disabled while syncing, so the payout choice cannot change
                        // during a sync.
                        RadioButtonKt.RadioButton(selected, (Function0<Object>) selectAction, null, !sessionViewModel.isSyncing(), null, composer4, 0, 52);
                        TextComposables.Text(payoutMethod.label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                        // end(true) closes this row's node before the next method starts its own.
                        composer4.end(true);
                    }
                    composer4.end(false);
                    // The account holder field is shown for every payout method. Only the fields
                    // after it depend on the selection.
                    ComposeHelpers.TextFieldRow(sessionViewModel, "accountName", "Account holder *", 0, false, composer4, 440, 24);
                    // Ordinal 0 shows the bank fields, 1 shows the till field, and 2 shows paybill
                    // plus reference. Any other ordinal calls ThrowHelpers.noBranchMatched() and returns null instead of
                    // unit, so a new payout method needs its own branch here.
                    int ordinal = sessionViewModel.getSelectedPaymentMethod().ordinal();
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            composer4.startReplaceGroup(105419387);
                            ComposeHelpers.TextFieldRow(sessionViewModel, "tillNumber", "Till number *", 3, false, composer4, 3512, 16);
                            composer4.end(false);
                        } else if (ordinal == 2) {
                            composer4.startReplaceGroup(-1026853860);
                            ComposeHelpers.TextFieldRow(sessionViewModel, "paybillNumber", "Paybill number *", 3, false, composer4, 3512, 16);
                            ComposeHelpers.TextFieldRow(sessionViewModel, "paymentReference", "Payment reference *", 0, false, composer4, 440, 24);
                            composer4.end(false);
                        } else {
                            composer4.startReplaceGroup(105412674);
                            composer4.end(false);
                            ThrowHelpers.noBranchMatched();
                            return null;
                        }
                    } else {
                        // Ordinal 0 asks for the bank name and the bank account number.
                        composer4.startReplaceGroup(-1027128210);
                        ComposeHelpers.TextFieldRow(sessionViewModel, "bankName", "Bank *", 0, false, composer4, 440, 24);
                        ComposeHelpers.TextFieldRow(sessionViewModel, "accountNumber", "Bank account *", 3, true, composer4, 28088, 0);
                        composer4.end(false);
                    }
                    return unit;
                }
                composer4.skipToGroupEnd();
                return unit;
            case 4:
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Section heading for the delivery step, in the titleLarge style.
                    TextComposables.Text("Delivery method", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer5.consume(TypographyLocal.LocalTypography).getTitleLarge(), composer5, 6, 0, 131070);
                    // This group covers both the filtering and the radio loop, and is closed after
                    // the loop.
                    composer5.startReplaceGroup(-1848530871);
                    // TransportMode.ALL is copied into a new list without BICYCLE, keeping the
                    // order of the rest. BICYCLE never gets a row, so if the view model's mode is
                    // BICYCLE, no radio is checked.
                    ArrayList arrayList = new ArrayList<>();
                    for (Object obj4 : TransportMode.ALL) {
                        if (((TransportMode) obj4) != TransportMode.BICYCLE) {
                            arrayList.add(obj4);
                        }
                    }
                    Iterator it3 = arrayList.iterator();
                    while (it3.hasNext()) {
                        TransportMode transportMode = (TransportMode) it3.next();
                        MeasurePolicy rowMeasurePolicy4 = RowKt.rowMeasurePolicy(ComposableSingletons.radioRowArrangement, Alignment.Companion.getCenterVertically(), composer5.real, 48);
                        int hashCode6 = Long.hashCode(composer5.compositeKeyHash);
                        CompositionLocalMap currentCompositionLocalMap6 = composer5.getCurrentCompositionLocalMap();
                        Modifier materialized6 = ComposedModifierKt.materializeModifier(composer5.real, modifierCompanion);
                        composer5.startReusableNode();
                        if (composer5.inserting) {
                            composer5.createNode(nodeFactory);
                        } else {
                            composer5.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer5, rowMeasurePolicy4);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer5, currentCompositionLocalMap6);
                        Integer compositeKey2 = hashCode6;
                        Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer5, compositeKey2);
                        Updater.afterCompositeKeyHash(composer5);
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), composer5, materialized6);
                        boolean selected2 = sessionViewModel.getSelectedTransportMode() == transportMode;
                        // Keyed on the view model instance and the mode's ordinal. The action is
                        // built as SelectionAction with kind 0, where the payout rows use kind 1.
                        boolean changedSelection2 = composer5.changedInstance(sessionViewModel) | composer5.changed(transportMode.ordinal());
                        Object selectAction2 = composer5.rememberedValue();
                        if (changedSelection2 || selectAction2 == empty) {
                            selectAction2 = new SelectionAction(0, sessionViewModel, transportMode);
                            composer5.updateRememberedValue(selectAction2);
                        }
                        // Delivery radios are also disabled while syncing.
                        RadioButtonKt.RadioButton(selected2, (Function0<Object>) selectAction2, null, !sessionViewModel.isSyncing(), null, composer5, 0, 52);
                        TextComposables.Text(transportMode.label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                        composer5.end(true);
                    }
                    composer5.end(false);
                    // Every mode except FOOT shows the plate and licence fields. For example,
                    // choosing FOOT removes both, and the empty group keeps the composer's
                    // structure the same.
                    if (sessionViewModel.getSelectedTransportMode() != TransportMode.FOOT) {
                        composer5.startReplaceGroup(-1469684495);
                        ComposeHelpers.TextFieldRow(sessionViewModel, "plate", "Registration plate *", 0, false, composer5, 440, 24);
                        ComposeHelpers.TextFieldRow(sessionViewModel, "licence", "Driving / riding licence *", 0, true, composer5, 25016, 8);
                        composer5.end(false);
                    } else {
                        composer5.startReplaceGroup(-1469554760);
                        composer5.end(false);
                    }
                    return unit;
                }
                composer5.skipToGroupEnd();
                return unit;
            case 5:
                // This is the only case that uses the first argument. It is handed on to
                // NavigationBarKt.NavigationBarItem for each item.
                RowScope bottomNavigation = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                // When the caller has not reported the scope's state (bits 1 and 2 clear), the
                // body checks it itself and adds 4 if it changed or 2 if not. For example, flags
                // 16 with an unchanged scope become 18, so the next test allows a skip, while
                // flags 0 with a changed scope become 4 and the body runs.
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer6.changed(bottomNavigation) ? 4 : 2;
                }
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 19) != 18)) {
                    // Item positions are fixed as Home 0, Map 1 and Settings 2. An item is
                    // selected when the tab index equals its position.
                    Iterator it4 = CollectionsKt.listOf(new String[]{"Home", "Map", "Settings"}).iterator();
                    // i12 is the item's position. It is compared with tabIndex, and it keys and
                    // builds the item's action and icon.
                    int i12 = 0;
                    while (it4.hasNext()) {
                        Object next = it4.next();
                        int i13 = i12 + 1;
                        // The index only goes negative if it wraps. In that case CollectionsKt.throwIndexOverflow is called,
                        // and the throw ends the loop.
                        if (i12 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String str5 = (String) next;
                        boolean z6 = sessionViewModel.tabIndex.getIntValue() == i12;
                        // Each item's action is keyed on the view model instance and its position,
                        // and is built as IndexedAction with the position, kind 1 and the view
                        // model.
                        boolean changed8 = composer6.changedInstance(sessionViewModel) | composer6.changed(i12);
                        Object rememberedValue9 = composer6.rememberedValue();
                        if (changed8 || rememberedValue9 == empty) {
                            rememberedValue9 = new IndexedAction(i12, 1, sessionViewModel);
                            composer6.updateRememberedValue(rememberedValue9);
                        }
                        Function0<Object> action = (Function0<Object>) rememberedValue9;
                        // The icon and label are remembered composable entries with fixed keys.
                        // The icon content receives the position, which TabIconContent maps to an
                        // icon.
                        ComposableEntry iconContent = ComposableEntry.remember(-1205901838, new TabIconContent(i12, 0), composer6);
                        // TabLabelContent receives the tab's title string from the list above.
                        ComposableEntry labelContent = ComposableEntry.remember(-805141105, new TabLabelContent(str5, 5, (byte) 0), composer6);
                        LocalKey colorSchemeLocal = ColorSchemeLocal.LocalColorScheme;
                        // The indicator colour is read from the scheme's secondaryContainer, so it
                        // overrides the default indicator whenever that colour is specified.
                        long indicatorColor = ((PackedColorScheme) composer6.consume(colorSchemeLocal)).secondaryContainer;
                        // itemColor is set to BoxedColor.Unspecified right here, so each of the
                        // six ternaries below takes its value from the cached defaults.
                        long itemColor = BoxedColor.Unspecified;
                        PackedColorScheme colorScheme = (PackedColorScheme) composer6.consume(colorSchemeLocal);
                        // Default item colours are built once and cached on the colour scheme.
                        PackedNavigationBarItemColors defaultColors = colorScheme.defaultNavigationBarItemColorsCached;
                        if (defaultColors == null) {
                            // The unselected icon and label tokens are read once because the
                            // disabled colours below are derived from them too.
                            ColorSchemeKeyTokens unselectedIconKey = NavigationBarTokens.INSTANCE.getItemInactiveIconColor();
                            ColorSchemeKeyTokens unselectedTextKey = NavigationBarTokens.INSTANCE.getItemInactiveLabelTextColor();
                            // The disabled icon and label colours are the unselected ones passed
                            // through BoxedColor.copy with 0.38F, and the selected label colour
                            // comes from the OnSurface token.
                            defaultColors = new PackedNavigationBarItemColors(ColorSchemeKt.fromToken(colorScheme.real, NavigationBarTokens.INSTANCE.getItemActiveIconColor()), ColorSchemeKt.fromToken(colorScheme.real, ColorSchemeKeyTokens.OnSurface), ColorSchemeKt.fromToken(colorScheme.real, NavigationBarTokens.INSTANCE.getItemActiveIndicatorColor()), ColorSchemeKt.fromToken(colorScheme.real, unselectedIconKey), ColorSchemeKt.fromToken(colorScheme.real, unselectedTextKey), BoxedColor.copy(0.38F, ColorSchemeKt.fromToken(colorScheme.real, unselectedIconKey)), BoxedColor.copy(0.38F, ColorSchemeKt.fromToken(colorScheme.real, unselectedTextKey)));
                            // Storing the result on the colour scheme means only the first item to
                            // find the cache empty builds it, and later items and recompositions
                            // reuse it.
                            colorScheme.defaultNavigationBarItemColorsCached = defaultColors;
                        }
                        // When itemColor is not BoxedColor.Unspecified, it replaces all six non-indicator slots. When it
                        // equals BoxedColor.Unspecified, each slot takes its cached default.
                        long selectedIconColor = itemColor != BoxedColor.Unspecified ? itemColor : defaultColors.selectedIconColor;
                        long selectedTextColor = itemColor != BoxedColor.Unspecified ? itemColor : defaultColors.selectedTextColor;
                        // The third slot is taken from indicatorColor, read from the scheme's secondaryContainer. It
                        // falls back to the default selectedIndicatorColor only when indicatorColor equals BoxedColor.Unspecified.
                        if (indicatorColor == BoxedColor.Unspecified) {
                            indicatorColor = defaultColors.selectedIndicatorColor;
                        }
                        long unselectedIconColor = itemColor != BoxedColor.Unspecified ? itemColor : defaultColors.unselectedIconColor;
                        long unselectedTextColor = itemColor != BoxedColor.Unspecified ? itemColor : defaultColors.unselectedTextColor;
                        long disabledIconColor = itemColor != BoxedColor.Unspecified ? itemColor : defaultColors.disabledIconColor;
                        long disabledTextColor = itemColor != BoxedColor.Unspecified ? itemColor : defaultColors.disabledTextColor;
                        // intValue6 & 14 passes on the scope's change bits worked out above, and
                        // the colours are packed in the same order in which the defaults were
                        // built.
                        NavigationBarKt.NavigationBarItem(bottomNavigation, z6, action, iconContent, null, true, labelContent, false, new PackedNavigationBarItemColors(selectedIconColor, selectedTextColor, indicatorColor, unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor), composer6, intValue6 & 14 | 1575936);
                        // The counter advances only after the item is emitted, so positions run 0,
                        // 1, 2 for Home, Map and Settings.
                        i12 = i13;
                    }
                    return unit;
                }
                composer6.skipToGroupEnd();
                return unit;
            case 6:
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // The action button appears only on the ONBOARDING and CATALOGUE screens.
                    // Every other screen gets an empty group, whose distinct key keeps the two
                    // outcomes apart.
                    if (CollectionsKt.listOf(new Screen[]{Screen.ONBOARDING, Screen.CATALOGUE}).contains(sessionViewModel.getScreen())) {
                        composer7.startReplaceGroup(-751692359);
                        boolean changed9 = composer7.changedInstance(sessionViewModel);
                        Object rememberedValue10 = composer7.rememberedValue();
                        if (changed9 || rememberedValue10 == empty) {
                            // SessionAction, built with the view model and kind 27, is the
                            // button's action and is rebuilt for a new view model instance.
                            rememberedValue10 = new SessionAction(sessionViewModel, 27);
                            composer7.updateRememberedValue(rememberedValue10);
                        }
                        // The button's content is this class again with index 8, so the label
                        // follows the screen: "Close" on onboarding and "Back" on the catalogue.
                        // The button is disabled while syncing.
                        ButtonsAndModifiers.TextButton((Function0<Object>) rememberedValue10, null, !sessionViewModel.isSyncing(), null, null, null, ComposableEntry.remember(1088662536, new OnboardingScreenContent(sessionViewModel, 8), composer7), composer7, 805306368, 506);
                        composer7.end(false);
                        return unit;
                    }
                    composer7.startReplaceGroup(-1827341230);
                    composer7.end(false);
                    return unit;
                }
                composer7.skipToGroupEnd();
                return unit;
            case 7:
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                // This case and the next test the skip condition first and return early, the
                // reverse of the other cases' layout, with the same result.
                if (!composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    composer8.skipToGroupEnd();
                    return unit;
                }
                // The sign-in label reads "Signing in…" while syncing and "Sign in with Google"
                // otherwise.
                String str7 = sessionViewModel.isSyncing() ? "Signing in…" : "Sign in with Google";
                TextComposables.Text(str7, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                return unit;
            case 8:
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                if (!composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    composer9.skipToGroupEnd();
                    return unit;
                }
                // The screen is mapped to 6 for ONBOARDING, 8 for CATALOGUE and 0 for anything
                // else, and the next line picks the text from that code.
                int ordinal2 = sessionViewModel.getScreen() == Screen.ONBOARDING ? 6 : sessionViewModel.getScreen() == Screen.CATALOGUE ? 8 : 0;
                // ONBOARDING (6) shows "Close", CATALOGUE (8) shows "Back", and
                // every other screen shows an empty label.
                String str8 = ordinal2 != 6 ? ordinal2 != 8 ? "" : "Back" : "Close";
                TextComposables.Text(str8, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                return unit;
            default:
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // The default body passes UnitsAndAnimation.sp(17) as the font size and reads
                    // "Logging in…" while syncing and "Login" otherwise.
                    TextComposables.Text(sessionViewModel.isSyncing() ? "Logging in…" : "Login", null, 0L, UnitsAndAnimation.sp(17), null, 0L, 0L, 0, false, 0, 0, null, composer10, 24576, 0, 262126);
                    return unit;
                }
                composer10.skipToGroupEnd();
                return unit;
        }
    }

    /** The sections' fixed labels and arrangements, built once (labels are AccountScreenActions kinds). */
    static final class ComposableSingletons {
        /**
         * The entries hold consecutive keys starting at 1407466183, one per slot, each with false
         * as the third argument. Being static final fields, each is created once and shared by
         * every composition of this class.
         */
        static final ComposableEntry emailFieldLabel = new ComposableEntry(1407466183, new NodeSetter(11), false);
        static final ComposableEntry codeFieldLabel = new ComposableEntry(1407466184, new NodeSetter(14), false);
        static final ComposableEntry requestCodeButtonContent = new ComposableEntry(1407466185, new AccountScreenActions(24), false);
        static final ComposableEntry verifyButtonContent = new ComposableEntry(1407466186, new AccountScreenActions(5), false);
        static final ComposableEntry secondaryButtonContent = new ComposableEntry(1407466187, new AccountScreenActions(28), false);
        static final ComposableEntry refreshButtonContent = new ComposableEntry(1407466188, new AccountScreenActions(17), false);
        /**
         * The 2.0F gap between a step's label and its caption in case 2.
         */
        static final SpacedArrangement stepTextArrangement = new SpacedArrangement(2.0F, true, new SpacedByStartAlignment(0));
        /**
         * The 8.0F gap between radio and label, shared by the payout and delivery radio lists.
         */
        static final SpacedArrangement radioRowArrangement = new SpacedArrangement(8.0F, true, new SpacedByStartAlignment(0));
    }

    /** A bottom-navigation tab's icon: Home, Map and Settings by index. */
    static final class TabIconContent implements Function2<Object, Object, Object> {
        /**
         * Position of the tab in the bottom bar, taken from i12 in case 5.
         */
        final int index;

        /**
         * Case 5 passes the item position and 0.
         */
        TabIconContent(int index, int kind) {
            this.index = index;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            int changed = (Integer) obj2;
            // The skip test here masks with 3 instead of 17. For example, flags of 2 allow a skip,
            // while 0 or 3 run the body.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                // Position 0 shows IconKind.BOX, 1 shows IconKind.CENTER, and any other value
                // shows IconKind.INFO, each at the icon's default size.
                ComposeHelpers.VectorIcon(index == 0 ? IconKind.BOX : index == 1 ? IconKind.CENTER : IconKind.INFO, null, 0L, null, composer, 6, 14);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
