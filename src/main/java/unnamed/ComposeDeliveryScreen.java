/*
 * Composable body for an order or parcel-delivery form. It shows a header with title and total,
 * the route summary and route errors, a row of travel-mode chips, fee and notice messages, cancel
 * and hide actions, and either the M-Pesa pay button or a payment-status section, followed by
 * action errors and the delivery detail fields with notes and a send button. All inputs are fixed
 * in the constructor, while invoke reads live values from SessionViewModel states and the route
 * state on each recomposition. Each optional piece sits in a replace group with its own key. Each
 * button callback is cached through rememberedValue and rebuilt only when the values it captures
 * change.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * invoke's second argument must be a Composer and its third an Integer bit mask, otherwise the
 * casts throw ClassCastException.
 */
public final class ComposeDeliveryScreen implements Function3<Object, Object, Object, Object> {
    public final boolean isOrder;
    public final boolean showItemTotals;
    /**
     * Supplies payment availability, totals, fee loading and fee error, notes, busy state and
     * eligibility, and is the receiver of every callback built in invoke.
     */
    public final SessionViewModel viewModel;
    public final String notice;
    /**
     * When true, it hides the notice and also lets the pay button skip the eligibility check.
     */
    public final boolean noticeDismissed;
    /**
     * Disables the mode chips, the notice dismiss button and the notes field, and is passed to
     * every deliveryField call.
     */
    public final boolean isLocked;
    public final MobilePayment payment;
    /**
     * Null means no total is known yet: the header then shows "Choose locations" and the pay label
     * asks for pickup and destination.
     */
    public final Long totalCents;
    /**
     * Gates the route caption, the pay button and the M-Pesa retry button.
     */
    public final boolean routeEnabled;
    public final WrappedMutableState routeState;
    public final RouteCalculator onCalculate;
    /**
     * Only null-checked here: retrying the route needs both pickupLocation and dropoffLocation to
     * be set.
     */
    public final Callback pickupLocation;
    public final Callback dropoffLocation;
    public final TravelMode transport;
    public final CoroutineScope actionHandler;
    public final WrappedSheetState actionSink;
    /**
     * Wrapped by BooleanStateSetter for the cancel button.
     */
    public final WrappedMutableState onCancel;

    public ComposeDeliveryScreen(boolean isOrder, boolean showItemTotals, SessionViewModel viewModel, String notice, boolean noticeDismissed, boolean isLocked, MobilePayment payment, Long totalCents, boolean routeEnabled, WrappedMutableState routeState, RouteCalculator onCalculate, Callback pickupLocation, Callback dropoffLocation, TravelMode transport, CoroutineScope actionHandler, WrappedSheetState actionSink, WrappedMutableState onCancel) {
        this.isOrder = isOrder;
        this.showItemTotals = showItemTotals;
        this.viewModel = viewModel;
        this.notice = notice;
        this.noticeDismissed = noticeDismissed;
        this.isLocked = isLocked;
        this.payment = payment;
        this.totalCents = totalCents;
        this.routeEnabled = routeEnabled;
        this.routeState = routeState;
        this.onCalculate = onCalculate;
        this.pickupLocation = pickupLocation;
        this.dropoffLocation = dropoffLocation;
        this.transport = transport;
        this.actionHandler = actionHandler;
        this.actionSink = actionSink;
        this.onCancel = onCancel;
    }

    /**
     * Emits a single column that holds every section in a fixed order and returns Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Node setters taken from ComposeUiNode; Updater applies them to each layout node this
        // body emits, meaning the outer column, its rows and the two weighted columns.
        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        SessionViewModel viewModel = this.viewModel;
        WrappedMutableState paymentAvailability = viewModel.paymentAvailability;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Alignment.Vertical flowRowAlignment = Alignment.Companion.getTop();
        Alignment.Vertical headerRowAlignment = Alignment.Companion.getCenterVertically();
        HorizontalOrVerticalArrangement headerArrangement = AccountComposables.fieldRowArrangement;
        Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
        // When shouldExecute returns false, the else branch skips to the end of the group and the
        // previously composed UI is kept unchanged.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // Column modifier: full width, height capped at 650, IME padding, vertical scroll
            // using a remembered scroll state (so the scroll position survives recomposition),
            // then two padding wrappers that each apply 24.
            Modifier contentModifier = ButtonsAndModifiers.padding(ButtonsAndModifiers.padding(FoundationFunctions.verticalScroll(PreconditionsAndModifiers.then(Sizes.heightIn(fullWidth, 0.0F, 650.0F, 1), PreconditionsAndModifiers.imePadding), FoundationFunctions.rememberScrollState(composer), true), 24.0F, 0.0F, 2), 0.0F,
                    0.0F, 0.0F, 24.0F, 7);
            // Children of the column are spaced 12 apart and aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new SpacedByStartAlignment(0)), columnAlignment, composer.real, 6);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer.real, contentModifier);
            // Node emission pattern: the key hash, locals and materialized modifier are read
            // before startReusableNode. A node is created while inserting and reused otherwise,
            // then the policy, locals, key hash and modifier are set. A later end(true) closes the
            // node, and the same sequence repeats for each row and column below.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocalMap, composer, columnLocals);
            Updater.setCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, columnModifier);
            // Header row uses the shared field-row arrangement and centres its children
            // vertically.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerArrangement, headerRowAlignment, composer.real, 54);
            int headerKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer.real, fullWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, headerPolicy);
            Updater.set(setLocalMap, composer, headerLocals);
            Updater.setCompositeKeyHash(headerKeyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, headerModifier);
            boolean isOrder = this.isOrder;
            String title = isOrder ? "Your order" : "Your delivery";
            ProvidableCompositionLocal<Typography> typographyLocal = TypographyLocal.LocalTypography;
            // The title reads "Your order" or "Your delivery" depending on isOrder.
            TextComposables.Text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer.consume(typographyLocal).getTitleLarge(), composer, 0, 0, 131070);
            Long totalCents = this.totalCents;
            // Without a total, the header shows a prompt instead of a formatted amount.
            TextComposables.Text(totalCents != null ? DeliveryScreenPartsKt.formatMoney(totalCents.longValue()) : "Choose locations", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                    composer.consume(typographyLocal).getTitleLarge(), composer, 0, 0, 131070);
            // Closes the header row; the following sections are direct children of the column.
            composer.end(true);
            WrappedMutableState routeState = this.routeState;
            RouteResult route = ((RouteState) routeState.getValue()).route;
            boolean routeEnabled = this.routeEnabled;
            // The route is shown only when one exists and routing is enabled. Setting route to
            // null folds both cases into one empty branch.
            if (route == null || !routeEnabled) {
                route = null;
            }
            if (route == null) {
                composer.startReplaceGroup(1653368605);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1653368606);
                // Distance is divided by 1000 and printed with one decimal in the default locale,
                // and duration is divided by 60 and rounded up. For example 12345 and 125 give
                // "12.3 km · 3 min estimate".
                String distanceKm = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(route.distance / 1000.0)}, 1));
                int minutes = (int) Math.ceil(route.duration / 60.0);
                CaptionAndButton.CaptionText(new StringBuilder(distanceKm).append(" km \u00b7 ").append(minutes).append(" min estimate").toString(), null,
                        composer, 0);
                composer.end(false);
            }
            // Each optional block opens a group in both branches with different keys and closes it
            // once after the if/else. This keeps the group structure the same whichever branch
            // runs.
            if (((RouteState) routeState.getValue()).isRequestingRoute) {
                composer.startReplaceGroup(1023170788);
                CaptionAndButton.CaptionText("Finding your route\u2026", null, composer, 6);
            } else {
                composer.startReplaceGroup(1653550266);
            }
            composer.end(false);
            String routeError = ((RouteState) routeState.getValue()).errorMessage;
            Object emptySlot = Composer.EMPTY;
            if (routeError == null) {
                composer.startReplaceGroup(1653585977);
            } else {
                composer.startReplaceGroup(1653585978);
                TextComposables.Text(routeError, null, ((PackedColorScheme) composer.consume(ColorSchemeLocal.LocalColorScheme)).error, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                RouteCalculator calculator = this.onCalculate;
                // The remembered reference to onCalculate's calculate method is rebuilt only when
                // the calculator instance changes.
                boolean calculatorChanged = composer.changedInstance(calculator);
                Object calculateAction = composer.rememberedValue();
                if (calculatorChanged || calculateAction == emptySlot) {
                    BoundNoArgReference reference = new BoundNoArgReference(0, calculator, RouteCalculator.class, "calculate", "calculate()V", 0, 19);
                    composer.updateRememberedValue(reference);
                    calculateAction = reference;
                }
                // Retry is enabled only when both locations are set and no route request is in
                // flight.
                ButtonsAndModifiers.TextButton((Function0<Object>) calculateAction, null, this.pickupLocation != null && this.dropoffLocation != null && !((RouteState) routeState.getValue()).isRequestingRoute, null, null,
                        null, AlertDialogAndLabels.retryRouteLabel, composer, 805306368, 506);
            }
            composer.end(false);
            // Travel-mode row: children spaced 8 apart and aligned to the top.
            MeasurePolicy modesPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new SpacedByStartAlignment(0)), flowRowAlignment, composer.real, 6);
            int modesKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap modesLocals = composer.getCurrentCompositionLocalMap();
            Modifier plainModifier = Modifier.Companion;
            Modifier modesModifier = ComposedModifierKt.materializeModifier(composer.real, plainModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, modesPolicy);
            Updater.set(setLocalMap, composer, modesLocals);
            Updater.setCompositeKeyHash(modesKeyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, modesModifier);
            composer.startReplaceGroup(-1532906132);
            // A fixed list of three modes, so each iteration's remembered callback keeps the same
            // slot position across recompositions.
            Iterator iterator = CollectionsKt.listOf(new Pair[]{new Pair("FOOT", "On foot"), new Pair("MOTORCYCLE", "Motorcycle"),
                    new Pair("CAR", "Car")}).iterator();
            boolean isLocked = this.isLocked;
            while (iterator.hasNext()) {
                Pair option = (Pair) iterator.next();
                String modeName = (String) option.getFirst();
                String label = (String) option.getSecond();
                // A chip is selected when the enum name of transport equals its code, and every
                // chip is disabled while locked.
                boolean selected = CaptionAndButton.areEqual(this.transport.name(), modeName);
                boolean enabled = !isLocked;
                // The non-short-circuit | makes every changed call run and record its value. The
                // callback is rebuilt when isOrder, the view model or the mode code changes.
                boolean selectChanged = composer.changed(isOrder) | composer.changedInstance(viewModel) | composer.changed(modeName);
                Object onSelect = composer.rememberedValue();
                if (selectChanged || onSelect == emptySlot) {
                    onSelect = new ModeChoice(0, viewModel, modeName, isOrder);
                    composer.updateRememberedValue(onSelect);
                }
                FilterChips.FilterChip(selected, (Function0<Object>) onSelect, ComposableEntry.remember(1129860041, new StringContent(label, 2, (byte) 0), composer), null, enabled, null, null, null, null, composer,
                        384, 4072);
            }
            composer.end(false);
            composer.end(true);
            // The item and delivery breakdown appears only for orders with showItemTotals set, and
            // only once totals exist.
            if (isOrder && this.showItemTotals) {
                composer.startReplaceGroup(1023192738);
                OrderTotals totals = viewModel.orderTotals.getValue();
                if (totals == null) {
                    composer.startReplaceGroup(1654203807);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1654203808);
                    CaptionAndButton.CaptionText("Items " + DeliveryScreenPartsKt.formatMoney(totals.itemsTotal) + " \u00b7 Delivery " + DeliveryScreenPartsKt.formatMoney(totals.deliveryFee), null, composer, 0);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(1654321050);
            }
            composer.end(false);
            // Shows a progress caption while the delivery fee is loading.
            if (viewModel.deliveryFeeLoading.getValue()) {
                composer.startReplaceGroup(1023197803);
                CaptionAndButton.CaptionText("Getting your delivery fee\u2026", null, composer, 6);
            } else {
                composer.startReplaceGroup(1654394458);
            }
            composer.end(false);
            String feeError = viewModel.deliveryFeeError.getValue();
            if (feeError == null) {
                composer.startReplaceGroup(1654436369);
            } else {
                composer.startReplaceGroup(1654436370);
                TextComposables.Text(feeError, null, ((PackedColorScheme) composer.consume(ColorSchemeLocal.LocalColorScheme)).error, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                // The fee-retry callback (FeeAndPaymentAction variant 0) is rebuilt when the view
                // model or isOrder changes.
                boolean retryChanged = composer.changedInstance(viewModel) | composer.changed(isOrder);
                Object retryFee = composer.rememberedValue();
                if (retryChanged || retryFee == emptySlot) {
                    retryFee = new FeeAndPaymentAction(0, viewModel, isOrder);
                    composer.updateRememberedValue(retryFee);
                }
                ButtonsAndModifiers.TextButton((Function0<Object>) retryFee, null, false, null, null, null, AlertDialogAndLabels.refreshQuoteLabel, composer, 805306368, 510);
            }
            composer.end(false);
            String notice = this.notice;
            boolean noticeDismissed = this.noticeDismissed;
            // The notice shows only when present and not dismissed. Its button uses
            // FeeAndPaymentAction variant 1 and is disabled while locked.
            if (notice != null && !noticeDismissed) {
                composer.startReplaceGroup(1023206010);
                CaptionAndButton.CaptionText(notice, null, composer, 0);
                boolean noticeChanged = composer.changedInstance(viewModel) | composer.changed(isOrder);
                Object noticeAction = composer.rememberedValue();
                if (noticeChanged || noticeAction == emptySlot) {
                    noticeAction = new FeeAndPaymentAction(1, viewModel, isOrder);
                    composer.updateRememberedValue(noticeAction);
                }
                ButtonsAndModifiers.TextButton((Function0<Object>) noticeAction, null, !isLocked, null, null, null, AlertDialogAndLabels.dismissNoticeLabel, composer, 805306368, 506);
            } else {
                composer.startReplaceGroup(1654724794);
            }
            composer.end(false);
            // rowModifier is reused later to give the notes field full width.
            Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(headerArrangement, headerRowAlignment, composer.real, 54);
            int actionsKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionsModifier = ComposedModifierKt.materializeModifier(composer.real, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, actionsPolicy);
            Updater.set(setLocalMap, composer, actionsLocals);
            Updater.setCompositeKeyHash(actionsKeyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, actionsModifier);
            // No key is compared here, so the cancel action is created on first composition and
            // kept. It holds the onCancel state captured at that time.
            Object cancelAction = composer.rememberedValue();
            if (cancelAction == emptySlot) {
                cancelAction = new BooleanStateSetter(this.onCancel, 15);
                composer.updateRememberedValue(cancelAction);
            }
            ButtonsAndModifiers.TextButton((Function0<Object>) cancelAction, null, false, null, null, null, AlertDialogAndLabels.cancelLabel, composer, 805306374, 510);
            CoroutineScope actionHandler = this.actionHandler;
            boolean handlerChanged = composer.changedInstance(actionHandler);
            WrappedSheetState actionSink = this.actionSink;
            // The hide action is rebuilt when the scope instance or the sheet state changes.
            boolean secondaryChanged = handlerChanged | composer.changed(actionSink);
            Object secondaryAction = composer.rememberedValue();
            if (secondaryChanged || secondaryAction == emptySlot) {
                secondaryAction = new HideSheetAction(actionHandler, actionSink, 4);
                composer.updateRememberedValue(secondaryAction);
            }
            ButtonsAndModifiers.TextButton((Function0<Object>) secondaryAction, null, false, null, null, null, AlertDialogAndLabels.hideLabel, composer, 805306368, 510);
            // Closes the cancel and hide row.
            composer.end(true);
            MobilePayment payment = this.payment;
            // Without a payment record, the pay button is shown. Once a payment exists, the status
            // section replaces it.
            if (payment == null) {
                composer.startReplaceGroup(1655106156);
                // For example, a non-null total reads "Pay <formatted total> with M-Pesa"; a null
                // total gives the location prompt.
                String payLabel = totalCents != null ? StringFormatter.concat("Pay ", DeliveryScreenPartsKt.formatMoney(totalCents.longValue()), " with M-Pesa")
                        : "Choose pickup and destination";
                boolean payChanged = composer.changedInstance(viewModel) | composer.changed(isOrder);
                Object payAction = composer.rememberedValue();
                if (payChanged || payAction == emptySlot) {
                    payAction = new FeeAndPaymentAction(2, viewModel, isOrder);
                    composer.updateRememberedValue(payAction);
                }
                Function0<Object> onPay = (Function0<Object>) payAction;
                boolean canPay = false;
                // Paying needs all of: not busy; routing enabled; eligibility, which is skipped
                // once the notice is dismissed, otherwise a null eligibility counts as not
                // eligible; a total that is a whole multiple of 100; and availability present and
                // enabled. For example, 250000 passes the multiple-of-100 test, while 250050 fails
                // it.
                if (!viewModel.isBusy() && routeEnabled) {
                    boolean eligible = true;
                    if (!noticeDismissed) {
                        PaymentEligibility eligibility = viewModel.paymentEligibility();
                        eligible = eligibility != null && eligibility.eligible;
                    }
                    // Only totals divisible by 100 can be paid with M-Pesa
                    if (eligible && totalCents != null && totalCents.longValue() % 100L == 0L) {
                        PaymentAvailability availability = (PaymentAvailability) paymentAvailability.getValue();
                        canPay = availability != null && availability.enabled;
                    }
                }
                CaptionAndButton.FullWidthButton(payLabel, onPay, null, canPay, composer, 0, 4);
                // This caption appears for any non-null total that is not a multiple of 100, even
                // when other conditions already disable payment.
                if (totalCents != null && totalCents.longValue() % 100L != 0L) {
                    composer.startReplaceGroup(1023232199);
                    CaptionAndButton.CaptionText("This total cannot currently be paid with M-Pesa. Ask the merchant to review the price.",
                            null, composer, 6);
                } else {
                    composer.startReplaceGroup(1655518394);
                }
                composer.end(false);
                // A null availability shows no caption here, and it also leaves the pay button
                // disabled.
                if ((PaymentAvailability) paymentAvailability.getValue() != null
                        && !((PaymentAvailability) paymentAvailability.getValue()).enabled) {
                    composer.startReplaceGroup(1023237735);
                    CaptionAndButton.CaptionText("M-Pesa payments are temporarily unavailable. Your route and quote are ready to review.",
                            null, composer, 6);
                } else {
                    composer.startReplaceGroup(1655690010);
                }
                composer.end(false);
                composer.end(false);
            } else {
                String status = payment.status;
                composer.startReplaceGroup(1655741067);
                String statusMessage;
                // status must be non-null, since switching on a null String throws
                // NullPointerException. Any status not listed falls to the default prompt message.
                switch (status) {
                    case "AWAITING_RECEIPT":
                        statusMessage = "Your payment is being verified. Do not pay again.";
                        break;
                    case "UNKNOWN":
                        statusMessage = "Payment status needs checking. Do not pay again; check status or contact support.";
                        break;
                    case "REVIEW_REQUIRED":
                        statusMessage = "Payment received. Our team needs to review this request before delivery.";
                        break;
                    case "CONFIRMED":
                        statusMessage = "Payment received. Funds stay protected until delivery is confirmed.";
                        break;
                    case "FAILED":
                        statusMessage = "Payment was not completed. You can try again.";
                        break;
                    default:
                        statusMessage = "Confirm the M-Pesa prompt on your phone. Never share your PIN.";
                        break;
                }
                TextComposables.Text(statusMessage, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer.consume(TypographyLocal.LocalTypography).getBodyLarge(), composer, 0, 0, 131070);
                // The follow-up action depends on status: CONFIRMED offers tracking, FAILED offers
                // a retry, and every other status offers a payment check.
                if (CaptionAndButton.areEqual(status, "CONFIRMED")) {
                    composer.startReplaceGroup(1023261768);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object trackAction = composer.rememberedValue();
                    if (viewModelChanged || trackAction == emptySlot) {
                        BoundNoArgReference reference = new BoundNoArgReference(0, viewModel, SessionViewModel.class, "finishDeliveryPayment", "finishDeliveryPayment()V", 0, 16);
                        composer.updateRememberedValue(reference);
                        trackAction = reference;
                    }
                    CaptionAndButton.FullWidthButton("Track your request", (Function0<Object>) trackAction, null, false, composer, 6, 12);
                    composer.end(false);
                } else if (CaptionAndButton.areEqual(status, "FAILED")) {
                    composer.startReplaceGroup(1023265066);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object retryAction = composer.rememberedValue();
                    if (viewModelChanged || retryAction == emptySlot) {
                        retryAction = new BoundNoArgReference(0, viewModel, SessionViewModel.class, "retryDeliveryPayment", "retryDeliveryPayment()V", 0, 17);
                        composer.updateRememberedValue(retryAction);
                    }
                    Function0<Object> onRetry = (Function0<Object>) retryAction;
                    PaymentAvailability availability;
                    boolean canRetry;
                    // The retry button needs: not busy, availability present and enabled, and
                    // routing enabled. availability is read only after the busy check passes.
                    if (!viewModel.isBusy() && (availability = (PaymentAvailability) paymentAvailability.getValue()) != null
                            && availability.enabled && routeEnabled) {
                        canRetry = true;
                    } else {
                        canRetry = false;
                    }
                    CaptionAndButton.FullWidthButton("Try M-Pesa again", onRetry, null, canRetry, composer, 6, 4);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1023270057);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object checkAction = composer.rememberedValue();
                    if (viewModelChanged || checkAction == emptySlot) {
                        BoundNoArgReference reference = new BoundNoArgReference(0, viewModel, SessionViewModel.class, "checkDeliveryPayment", "checkDeliveryPayment()V", 0, 18);
                        composer.updateRememberedValue(reference);
                        checkAction = reference;
                    }
                    // The check-payment button is disabled while the view model is busy.
                    ButtonsAndModifiers.TextButton((Function0<Object>) checkAction, null, !viewModel.isBusy(), null, null, null, AlertDialogAndLabels.checkPaymentLabel, composer, 805306368, 506);
                    composer.end(false);
                }
                composer.end(false);
            }
            // Shows any pending action error with a dismiss button whose FormActions callback is
            // rebuilt when the view model changes.
            String actionError = viewModel.actionError();
            if (actionError == null) {
                composer.startReplaceGroup(1656737933);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1656737934);
                TextComposables.Text(actionError, null, ((PackedColorScheme) composer.consume(ColorSchemeLocal.LocalColorScheme)).error, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object errorAction = composer.rememberedValue();
                if (viewModelChanged || errorAction == emptySlot) {
                    errorAction = new FormActions(viewModel, 6);
                    composer.updateRememberedValue(errorAction);
                }
                ButtonsAndModifiers.TextButton((Function0<Object>) errorAction, null, false, null, null, null, AlertDialogAndLabels.dismissErrorLabel, composer, 805306368, 510);
                composer.end(false);
            }
            // Divider between the payment area and the detail fields.
            DividerKt.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
            TextComposables.Text("Delivery details", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer.consume(TypographyLocal.LocalTypography).getTitleMedium(), composer, 6, 0,
                    131070);
            // Sender name and phone fields appear only for parcel deliveries, that is when isOrder
            // is false.
            if (!isOrder) {
                composer.startReplaceGroup(1656981408);
                DeliveryScreenPartsKt.deliveryField(isOrder, viewModel, isLocked, "pickupName", "Sender name", 0, composer);
                DeliveryScreenPartsKt.deliveryField(isOrder, viewModel, isLocked, "pickupPhone", "Sender phone", 4, composer);
            } else {
                composer.startReplaceGroup(1657067898);
            }
            composer.end(false);
            // The recipient fields use different keys for orders and parcels but keep the same
            // labels.
            DeliveryScreenPartsKt.deliveryField(isOrder, viewModel, isLocked, isOrder ? "recipient" : "dropoffName", "Recipient name", 0, composer);
            DeliveryScreenPartsKt.deliveryField(isOrder, viewModel, isLocked, isOrder ? "deliveryPhone" : "dropoffPhone", "Recipient phone", 4, composer);
            if (!isOrder) {
                composer.startReplaceGroup(1657283937);
                // Parcel-only block: the contents field, then a row holding the package count and
                // the weight fields side by side.
                DeliveryScreenPartsKt.deliveryField(isOrder, viewModel, isLocked, "description", "Parcel contents and handling instructions", 0, composer);
                MeasurePolicy parcelPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new SpacedByStartAlignment(0)), flowRowAlignment, composer.real, 6);
                int parcelKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap parcelLocals = composer.getCurrentCompositionLocalMap();
                Modifier parcelModifier = ComposedModifierKt.materializeModifier(composer.real, plainModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, parcelPolicy);
                Updater.set(setLocalMap, composer, parcelLocals);
                Updater.setCompositeKeyHash(parcelKeyHash, composer, setCompositeKeyHash, composer);
                Updater.set(setModifier, composer, parcelModifier);
                if (!(1.0F > 0.0)) {
                    Errors.illegalArgument("invalid weight; must be greater than zero");
                }
                // Both columns get weight 1 with fill set, so Packages and Grams per package split
                // the row width equally.
                LayoutWeightElement countWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                VerticalArrangement topArrangement = AccountComposables.fieldColumnArrangement;
                MeasurePolicy countPolicy = ColumnKt.columnMeasurePolicy(topArrangement, columnAlignment, composer.real, 0);
                int countKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap countLocals = composer.getCurrentCompositionLocalMap();
                Modifier countModifier = ComposedModifierKt.materializeModifier(composer.real, countWeight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, countPolicy);
                Updater.set(setLocalMap, composer, countLocals);
                Updater.setCompositeKeyHash(countKeyHash, composer, setCompositeKeyHash, composer);
                Updater.set(setModifier, composer, countModifier);
                DeliveryScreenPartsKt.deliveryField(isOrder, viewModel, isLocked, "count", "Packages", 3, composer);
                // Closes the count column before the weight column is emitted.
                composer.end(true);
                float weight = 1.0F;
                if (!(1.0F > 0.0)) {
                    Errors.illegalArgument("invalid weight; must be greater than zero");
                }
                LayoutWeightElement gramsWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                MeasurePolicy gramsPolicy = ColumnKt.columnMeasurePolicy(topArrangement, columnAlignment, composer.real, 0);
                int gramsKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap gramsLocals = composer.getCurrentCompositionLocalMap();
                Modifier gramsModifier = ComposedModifierKt.materializeModifier(composer.real, gramsWeight);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, gramsPolicy);
                Updater.set(setLocalMap, composer, gramsLocals);
                Updater.setCompositeKeyHash(gramsKeyHash, composer, setCompositeKeyHash, composer);
                Updater.set(setModifier, composer, gramsModifier);
                DeliveryScreenPartsKt.deliveryField(isOrder, viewModel, isLocked, "weight", "Grams per package", 3, composer);
                composer.end(true);
                // Closes the parcel row; the end(false) below closes the parcel group.
                composer.end(true);
            } else {
                composer.startReplaceGroup(1657553978);
            }
            composer.end(false);
            if (isOrder) {
                composer.startReplaceGroup(1023302388);
                // Orders show a summary caption of title and subtitle once a summary exists.
                OrderSummary summary = viewModel.orderSummary();
                if (summary == null) {
                    composer.startReplaceGroup(1657602957);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1657602958);
                    CaptionAndButton.CaptionText(summary.title + " \u00b7 " + summary.subtitle(), null, composer, 0);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(1657645242);
            }
            composer.end(false);
            String notes = viewModel.deliveryNotes.getValue();
            KeyboardTypeOptions keyboardOptions = new KeyboardTypeOptions(4, 0, 123);
            boolean notesEnabled = !isLocked;
            boolean notesChanged = composer.changedInstance(viewModel);
            Object onNotesChange = composer.rememberedValue();
            // The notes callback is rebuilt when the view model changes. The field writes through
            // DeliveryNotesChange and is disabled while locked.
            if (notesChanged || onNotesChange == emptySlot) {
                onNotesChange = new DeliveryNotesChange(viewModel, 1);
                composer.updateRememberedValue(onNotesChange);
            }
            OutlinedTextFieldKt.OutlinedTextField(notes, (Function1<Object, Object>) onNotesChange, rowModifier, notesEnabled, false, null, AlertDialogAndLabels.notesLabel, null, null, null, keyboardOptions, null, true, 0, 0, null, null, composer,
                    1573248, 12779520, 8224688);
            CaptionAndButton.CaptionText("Merchant payment becomes eligible only after you or the assigned errand runner confirms fulfilment.",
                    null, composer, 6);
            boolean submitChanged = composer.changedInstance(viewModel);
            Object submitAction = composer.rememberedValue();
            if (submitChanged || submitAction == emptySlot) {
                submitAction = new SubmitDeliveryAction(viewModel, 0);
                composer.updateRememberedValue(submitAction);
            }
            // Sending is disabled while the view model is busy.
            ButtonsAndModifiers.TextButton((Function0<Object>) submitAction, null, !viewModel.isBusy(), null, null, null, AlertDialogAndLabels.sendRequestLabel, composer, 805306368, 506);
            // Closes the outer column opened at the start of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
