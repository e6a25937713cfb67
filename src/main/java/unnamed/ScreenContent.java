/*
 * Draws one section of a Compose screen for an account, a product, a parcel delivery or a shop
 * order. A constructor stores the kind, a payload, the session view model and a state object, and
 * invoke casts them per kind and emits the section. Every branch gates its body on
 * composer.shouldExecute and caches click handlers in remembered slots that are rebuilt when their
 * compared inputs differ. Many buttons are enabled only while the view model is not busy. Role
 * checks decide which status card, fields and actions appear, and in the document, parcel and
 * order branches each conditional block opens a replace group on both sides, which a following
 * end(false) closes.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import androidx.compose.material3.Typography;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Section node chosen by kind. Kind fixes the types invoke() casts to: 0 Context payload and WrappedMutableState state,
 * 1 AccountProfile state and Context payload, 2 Product, 3 ParcelDelivery and any other kind
 * Order, each with WrappedMutableState state. A mismatched pair throws ClassCastException on first composition.
 */
public final class ScreenContent implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in invoke; values other than 0 to 3 fall through to the order branch.
     */
    public final int kind;
    public final Object payload;
    /**
     * Shared by every branch: it supplies the role, the busy flag, the form values and the methods
     * bound into click handlers.
     */
    public final SessionViewModel viewModel;
    /**
     * Captured by the StateToggle and PairAction handlers built in invoke, so those handlers hold
     * the caller's holder rather than a copy made here.
     */
    public final Object state;

    /**
     * Stores the payload first; the result is the same as the next constructor, which only takes
     * its arguments in another order.
     */
    public ScreenContent(Object obj, SessionViewModel sessionViewModel, WrappedMutableState mutableStateHolder, int i) {
        this.kind = i;
        this.payload = obj;
        this.viewModel = sessionViewModel;
        this.state = mutableStateHolder;
    }

    public ScreenContent(SessionViewModel sessionViewModel, Object obj, WrappedMutableState mutableStateHolder, int i) {
        this.kind = i;
        this.viewModel = sessionViewModel;
        this.payload = obj;
        this.state = mutableStateHolder;
    }

    /**
     * Fixes kind 1, keeping the account settings in state and the Context in payload, which are
     * the slots the documents branch reads.
     */
    public ScreenContent(AccountSettings profile, SessionViewModel sessionViewModel, Context context) {
        this.kind = 1;
        this.state = profile;
        this.viewModel = sessionViewModel;
        this.payload = context;
    }

    // kind selects the section: 0 security and support, 1 documents, 2 product, 3 parcel, otherwise order
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns Composer.EMPTY for a slot that has never been written, so
        // comparing against it detects the first composition of that slot.
        Object empty = Composer.EMPTY;
        Object stateValue = this.state;
        Object payloadValue = this.payload;
        switch (i) {
            case 0:
                // The casts run before the shouldExecute check, so a wrong payload or state type
                // fails even when the body would be skipped.
                Context context = (Context) payloadValue;
                WrappedMutableState mutableStateHolder = (WrappedMutableState) stateValue;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Skips the body when recomposition is not needed
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The title style comes from the current LocalTypography, read through
                    // composer.consume.
                    TextComposables.Text("Security and support", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer.consume(TypographyLocal.LocalTypography).getTitleLarge(), composer, 6, 0, 131070);
                    SessionViewModel sessionViewModel = this.viewModel;
                    // The support handler captures the view model and the context, so it is
                    // rebuilt when either instance changes.
                    boolean changed = composer.changedInstance(sessionViewModel) | composer.changedInstance(context);
                    Object supportAction = composer.rememberedValue();
                    if (changed || supportAction == empty) {
                        supportAction = new ContextAction(sessionViewModel, context, 0);
                        composer.updateRememberedValue(supportAction);
                    }
                    ButtonsAndModifiers.TextButton((Function0<Object>) supportAction, null, !sessionViewModel.isBusy(), null, null, null, AccountButtonContent.supportContent, composer, 805306368, 506);
                    Object securityAction = composer.rememberedValue();
                    // Nothing is compared for this slot, so the StateToggle is made once and later
                    // compositions reuse it with the holder it captured first.
                    if (securityAction == empty) {
                        securityAction = new StateToggle(mutableStateHolder, 4);
                        composer.updateRememberedValue(securityAction);
                    }
                    ButtonsAndModifiers.TextButton((Function0<Object>) securityAction, null, !sessionViewModel.isBusy(), null, null, null, AccountButtonContent.securityContent, composer, 805306374, 506);
                    boolean changed2 = composer.changedInstance(sessionViewModel);
                    Object leaveAction = composer.rememberedValue();
                    if (changed2 || leaveAction == empty) {
                        // A bound reference to SessionViewModel.leave, rebuilt only when the view
                        // model instance changes.
                        leaveAction = new BoundNoArgReference(0, sessionViewModel, SessionViewModel.class, "leave", "leave()V", 0, 9);
                        composer.updateRememberedValue(leaveAction);
                    }
                    // The leave button spans the full width through SizeKt.fillMaxWidth with a
                    // fraction of 1 and gets its height bound from Sizes.heightIn.
                    ButtonsAndModifiers.OutlinedButton((Function0<Object>) leaveAction, Sizes.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 48.0f, 0.0f, 2), false, null, null, null, null, AccountButtonContent.leaveContent, composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // The state slot is read as AccountSettings here, the type the kind-1 constructor
                // stores.
                List documents = ((AccountSettings) this.state).documents;
                Context context2 = (Context) payloadValue;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    TextComposables.Text("Documents", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer2.consume(TypographyLocal.LocalTypography).getTitleLarge(), composer2, 6, 0, 131070);
                    // Each branch opens its own keyed group and the shared end(false) below closes
                    // whichever one opened, so any new branch must open one too.
                    if (documents.isEmpty()) {
                        composer2.startReplaceGroup(1532023277);
                        ComposeHelpers.InfoText("No documents uploaded yet.", null, composer2, 6);
                    } else {
                        composer2.startReplaceGroup(248114968);
                    }
                    composer2.end(false);
                    // Handler slots inside this group are taken in call order, so each document
                    // reuses the slot of the same position. The changedInstance check on the
                    // document rebuilds the handler when a different document moves into that
                    // position.
                    composer2.startReplaceGroup(1532025653);
                    Iterator it = documents.iterator();
                    while (it.hasNext()) {
                        DocumentRef document = (DocumentRef) it.next();
                        SessionViewModel sessionViewModel2 = this.viewModel;
                        TextComposables.Text(document.fileName, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer2.consume(TypographyLocal.LocalTypography).getTitleMedium(), composer2, 0, 0, 131070);
                        // Locale.ROOT keeps the lowercasing independent of the device language.
                        String lowerCase = document.type.toLowerCase(Locale.ROOT);
                        String typeLabel = lowerCase.replace('_', ' ');
                        // Size rounded up to whole kilobytes
                        int sizeKb = (document.sizeBytes + 1023) / 1024;
                        String formatDate = ComposeHelpers.formatDate(document.uploadedAt);
                        // A document of type ID_CARD with 1500 bytes prints id card · 2 KB ·
                        // followed by the formatted date, since (1500 + 1023) / 1024 = 2. A
                        // zero-byte file shows 0 KB.
                        ComposeHelpers.InfoText(typeLabel + " \u00b7 " + sizeKb + " KB \u00b7 " + formatDate, null, composer2, 0);
                        boolean changed = composer2.changedInstance(sessionViewModel2) | composer2.changedInstance(context2) | composer2.changedInstance(document);
                        Object documentAction = composer2.rememberedValue();
                        if (changed || documentAction == empty) {
                            documentAction = new DocumentAction(sessionViewModel2, context2, document, 0);
                            composer2.updateRememberedValue(documentAction);
                        }
                        ButtonsAndModifiers.TextButton((Function0<Object>) documentAction, null, !sessionViewModel2.isBusy(), null, null, null, AccountButtonContent.documentContent, composer2, 805306368, 506);
                    }
                    composer2.end(false);
                    SessionViewModel sessionViewModel3 = this.viewModel;
                    boolean changed = composer2.changedInstance(sessionViewModel3);
                    Object editAction = composer2.rememberedValue();
                    if (changed || editAction == empty) {
                        // A bound reference to SessionViewModel.editOnboarding; its button is
                        // shown after the document list whether or not the list is empty.
                        editAction = new BoundNoArgReference(0, sessionViewModel3, SessionViewModel.class, "editOnboarding", "editOnboarding()V", 0, 8);
                        composer2.updateRememberedValue(editAction);
                    }
                    ButtonsAndModifiers.TextButton((Function0<Object>) editAction, null, !sessionViewModel3.isBusy(), null, null, null, AccountButtonContent.editOnboardingContent, composer2, 805306368, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Product product = (Product) payloadValue;
                WrappedMutableState mutableStateHolder2 = (WrappedMutableState) stateValue;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // The state holder is compared with changed(), while the view model and product are
                    // compared with changedInstance().
                    boolean stateChanged = composer3.changed(mutableStateHolder2);
                    // The toggle handler depends only on the holder, so first composition or a
                    // holder that compares unequal rebuilds it.
                    Object stateAction = composer3.rememberedValue();
                    if (stateChanged || stateAction == empty) {
                        stateAction = new StateToggle(mutableStateHolder2, 13);
                        composer3.updateRememberedValue(stateAction);
                    }
                    Function0<Object> action = (Function0<Object>) stateAction;
                    // The holder is compared again because each remembered slot keeps its own
                    // comparison. The product handler also captures the view model and the
                    // product, so a change to any of the three rebuilds it.
                    boolean stateChanged2 = composer3.changed(mutableStateHolder2);
                    SessionViewModel sessionViewModel4 = this.viewModel;
                    boolean changed = stateChanged2 | composer3.changedInstance(sessionViewModel4) | composer3.changedInstance(product);
                    Object productAction = composer3.rememberedValue();
                    if (changed || productAction == empty) {
                        productAction = new PairAction(sessionViewModel4, product, mutableStateHolder2, 5);
                        composer3.updateRememberedValue(productAction);
                    }
                    // productDetail receives the view model, the product, the toggle handler and
                    // then the PairAction handler.
                    ComposeUtils2.productDetail(sessionViewModel4, product, action, (Function0<Object>) productAction, composer3, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                ParcelDelivery parcelDelivery = (ParcelDelivery) payloadValue;
                WrappedMutableState mutableStateHolder3 = (WrappedMutableState) stateValue;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // The tracking number is used as the section title.
                    String title = parcelDelivery.trackingNumber;
                    String parcelId = parcelDelivery.id;
                    String paymentMethod = parcelDelivery.paymentMethod;
                    String courierId = parcelDelivery.courierId;
                    String status = parcelDelivery.status;
                    TextComposables.Text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer4.consume(TypographyLocal.LocalTypography).getTitleMedium(), composer4, 0, 0, 131070);
                    SessionViewModel sessionViewModel5 = this.viewModel;
                    // The role is read once here for the status card; the later checks call
                    // getRole again.
                    Role activeRole = sessionViewModel5.getRole();
                    java.util.Map form = sessionViewModel5.fieldValues;
                    Role role = Role.CUSTOMER;
                    // Customers see a progress card, while other roles see the raw status
                    // reformatted as text. Both sides open a replace group that the end(false)
                    // after them closes.
                    if (activeRole == role) {
                        composer4.startReplaceGroup(-154088729);
                        List orderStatusOptions = StatusOptions.orderStatusOptions;
                        boolean hasCourier = courierId != null;
                        // status is dereferenced with equals, so it must not be null here.
                        // DELIVERED, CANCELLED, AWAITING_PICKUP, IN_TRANSIT and PAYMENT_PENDING
                        // each get a labelled stage, and AWAITING_PICKUP splits on whether
                        // courierId is set. Any other value yields Status unavailable. The first
                        // argument runs 1 to 4 in delivery order and is 0 for cancelled, pending
                        // or unknown.
                        DeliveryStage stage = !status.equals("DELIVERED") ? !status.equals("CANCELLED") ? !status.equals("AWAITING_PICKUP") ? !status.equals("IN_TRANSIT") ? !status.equals("PAYMENT_PENDING") ? new DeliveryStage(0, 4, "Status unavailable", false, false, false, false, 48) : new DeliveryStage(0, 4, "Awaiting M-Pesa payment", false, 112) : new DeliveryStage(3, 4, "On the way to the recipient", true, 112) : hasCourier ? new DeliveryStage(2, 4, "Courier assigned \u00b7 awaiting handover", true, 112) : new DeliveryStage(1, 4, "Finding a courier", true, 112) : new DeliveryStage(0, 4, "Cancelled", false, false, true, false, 80) : new DeliveryStage(4, 4, "Delivered", false, true, false, false, 96);
                        ComposeUtils.DeliveryStageCard(stage, composer4, 0);
                    } else {
                        composer4.startReplaceGroup(-154085632);
                        // AWAITING_PICKUP becomes awaiting pickup and then Awaiting pickup. The
                        // length check keeps substring(0, 1) from throwing on an empty status.
                        String lowerCase2 = status.toLowerCase(Locale.ROOT);
                        String statusLabel = lowerCase2.replace('_', ' ');
                        if (statusLabel.length() > 0) {
                            String firstLetter = statusLabel.substring(0, 1);
                            String upperCase = firstLetter.toUpperCase(Locale.ROOT);
                            statusLabel = upperCase + statusLabel.substring(1);
                        }
                        TextComposables.Text(statusLabel, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                    }
                    composer4.end(false);
                    long price = parcelDelivery.totalMinor;
                    // Minor units are split into whole and two-digit parts: 12345 gives KES
                    // 123.45, and 5 gives KES 0.05 because padStart turns 5 into 05. The payment
                    // status follows after a dot separator.
                    ComposeHelpers.InfoText("KES " + (price / 100) + "." + StringsKt.padStart(String.valueOf(price % 100), 2, '0') + " \u00b7 " + parcelDelivery.paymentStatus, null, composer4, 0);
                    Stop pickup = parcelDelivery.pickup;
                    // A null address only skips its line; a group is still opened so the end(false)
                    // that follows stays balanced.
                    if (pickup == null) {
                        composer4.startReplaceGroup(-481525196);
                    } else {
                        composer4.startReplaceGroup(-481525195);
                        String pickupName = pickup.name;
                        String pickupPhone = pickup.phone;
                        String pickupLocation = pickup.address;
                        // Name, phone and address are joined by middle dots, the same layout the
                        // recipient line uses.
                        ComposeHelpers.InfoText("Pickup: " + pickupName + " \u00b7 " + pickupPhone + " \u00b7 " + pickupLocation, null, composer4, 0);
                    }
                    composer4.end(false);
                    Stop recipient = parcelDelivery.dropoff;
                    if (recipient == null) {
                        composer4.startReplaceGroup(-481443759);
                    } else {
                        composer4.startReplaceGroup(-481443758);
                        String recipientName = recipient.name;
                        String recipientPhone = recipient.phone;
                        String recipientLocation = recipient.address;
                        ComposeHelpers.InfoText("Recipient: " + recipientName + " \u00b7 " + recipientPhone + " \u00b7 " + recipientLocation, null, composer4, 0);
                    }
                    composer4.end(false);
                    String note = parcelDelivery.instructions;
                    // Blank instructions, including whitespace only, are hidden.
                    if (StringsKt.isBlank(note)) {
                        composer4.startReplaceGroup(-481308970);
                    } else {
                        composer4.startReplaceGroup(-154074203);
                        TextComposables.Text(note, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                    }
                    composer4.end(false);
                    String courierName = parcelDelivery.courierName;
                    if (courierName == null) {
                        composer4.startReplaceGroup(-481279304);
                    } else {
                        composer4.startReplaceGroup(-481279303);
                        ComposeHelpers.InfoText("Courier: ".concat(courierName), null, composer4, 0);
                    }
                    composer4.end(false);
                    // The position line is drawn only when the courier has shared a location.
                    GeoPoint courierPosition = parcelDelivery.courierLocation;
                    if (courierPosition == null) {
                        composer4.startReplaceGroup(-481215010);
                    } else {
                        composer4.startReplaceGroup(-481215009);
                        double latitude = courierPosition.latitude;
                        double longitude = courierPosition.longitude;
                        String updatedAt = parcelDelivery.courierUpdatedAt;
                        // A null courierUpdatedAt leaves nothing after the word Updated.
                        ComposeHelpers.InfoText("Courier shared position: " + latitude + ", " + longitude + ". Updated " + (updatedAt == null ? "" : updatedAt), null, composer4, 0);
                    }
                    composer4.end(false);
                    String recipientCode = parcelDelivery.deliveryCode;
                    // Shown to every role whenever the parcel has a delivery code, together with a
                    // note on how it is used.
                    if (recipientCode == null) {
                        composer4.startReplaceGroup(-481067543);
                    } else {
                        composer4.startReplaceGroup(-481067542);
                        TextComposables.Text("Recipient code: ".concat(recipientCode), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                        ComposeHelpers.InfoText("Share with the recipient. The courier enters it after delivery.", null, composer4, 6);
                    }
                    composer4.end(false);
                    // The payment button appears only for a customer while the status is
                    // PAYMENT_PENDING. Its handler captures the view model and the parcel and is
                    // rebuilt when either instance changes.
                    if (sessionViewModel5.getRole() == role && ComposeHelpers.safeEquals(status, "PAYMENT_PENDING")) {
                        composer4.startReplaceGroup(-154059678);
                        boolean changed = composer4.changedInstance(sessionViewModel5) | composer4.changedInstance(parcelDelivery);
                        Object paymentAction = composer4.rememberedValue();
                        if (changed || paymentAction == empty) {
                            paymentAction = new ParcelAction(sessionViewModel5, parcelDelivery, 2);
                            composer4.updateRememberedValue(paymentAction);
                        }
                        ButtonsAndModifiers.TextButton((Function0<Object>) paymentAction, null, false, null, null, null, ParcelButtonContent.paymentContent, composer4, 805306368, 510);
                    } else {
                        composer4.startReplaceGroup(-480800074);
                    }
                    composer4.end(false);
                    if (sessionViewModel5.getRole() == role && (ComposeHelpers.safeEquals(paymentMethod, "MPESA") && ComposeHelpers.safeEquals(status, "IN_TRANSIT"))) {
                        composer4.startReplaceGroup(-154053574);
                        // Nothing is compared for this slot, so the confirm-received handler is
                        // made once and keeps the holder it captured first.
                        Object receivedAction = composer4.rememberedValue();
                        if (receivedAction == empty) {
                            receivedAction = new StateToggle(mutableStateHolder3, 20);
                            composer4.updateRememberedValue(receivedAction);
                        }
                        ComposeHelpers.PrimaryButton("Confirm parcel received", (Function0<Object>) receivedAction, null, !sessionViewModel5.isBusy(), composer4, 54, 4);
                    } else {
                        composer4.startReplaceGroup(-480618538);
                    }
                    composer4.end(false);
                    if (sessionViewModel5.getRole() == role && ComposeHelpers.safeEquals(status, "AWAITING_PICKUP")) {
                        composer4.startReplaceGroup(-480530994);
                        // For a customer awaiting pickup, the handover button needs an assigned
                        // courier, while the text button backed by ParcelAction with 0 is shown
                        // either way.
                        if (courierId != null) {
                            composer4.startReplaceGroup(-154047216);
                            boolean changed = composer4.changedInstance(sessionViewModel5) | composer4.changedInstance(parcelDelivery);
                            Object handoverAction = composer4.rememberedValue();
                            if (changed || handoverAction == empty) {
                                handoverAction = new ParcelAction(sessionViewModel5, parcelDelivery, 3);
                                composer4.updateRememberedValue(handoverAction);
                            }
                            ComposeHelpers.PrimaryButton("Confirm pickup handover", (Function0<Object>) handoverAction, null, !sessionViewModel5.isBusy(), composer4, 6, 4);
                        } else {
                            composer4.startReplaceGroup(-480400298);
                        }
                        composer4.end(false);
                        boolean changed = composer4.changedInstance(sessionViewModel5) | composer4.changedInstance(parcelDelivery);
                        Object awaitingPickupAction = composer4.rememberedValue();
                        if (changed || awaitingPickupAction == empty) {
                            awaitingPickupAction = new ParcelAction(sessionViewModel5, parcelDelivery, 0);
                            composer4.updateRememberedValue(awaitingPickupAction);
                        }
                        ButtonsAndModifiers.TextButton((Function0<Object>) awaitingPickupAction, null, !sessionViewModel5.isBusy(), null, null, null, ParcelButtonContent.awaitingPickupContent, composer4, 805306368, 506);
                    } else {
                        composer4.startReplaceGroup(-480277290);
                    }
                    composer4.end(false);
                    // Runners on an in-transit parcel enter a recipient code and, unless the
                    // payment method is MPESA, the cash collected. Both values come from
                    // fieldValues under keys suffixed with the parcel id, for example
                    // parcelCode:p1 for id p1, and a missing entry shows an empty field.
                    if (sessionViewModel5.getRole() == Role.RUNNER && ComposeHelpers.safeEquals(status, "IN_TRANSIT")) {
                        composer4.startReplaceGroup(-480189653);
                        String parcelCode = (String) form.get("parcelCode:" + parcelId);
                        String codeValue = parcelCode == null ? "" : parcelCode;
                        boolean changed = composer4.changedInstance(sessionViewModel5) | composer4.changedInstance(parcelDelivery);
                        Object codeInput = composer4.rememberedValue();
                        if (changed || codeInput == empty) {
                            codeInput = new ParcelInputAction(sessionViewModel5, parcelDelivery, 0);
                            composer4.updateRememberedValue(codeInput);
                        }
                        FormFields.TextInput("Recipient code", codeValue, (Function1<Object, Object>) codeInput, null, 3, composer4, 24582, 8);
                        if (!ComposeHelpers.safeEquals(paymentMethod, "MPESA")) {
                            composer4.startReplaceGroup(-154031026);
                            String parcelCash = (String) form.get("parcelCash:" + parcelId);
                            String cashValue = parcelCash == null ? "" : parcelCash;
                            boolean changed2 = composer4.changedInstance(sessionViewModel5) | composer4.changedInstance(parcelDelivery);
                            Object cashInput = composer4.rememberedValue();
                            if (changed2 || cashInput == empty) {
                                cashInput = new ParcelInputAction(sessionViewModel5, parcelDelivery, 1);
                                composer4.updateRememberedValue(cashInput);
                            }
                            FormFields.TextInput("Delivery fee collected (KES)", cashValue, (Function1<Object, Object>) cashInput, null, 9, composer4, 24582, 8);
                        } else {
                            composer4.startReplaceGroup(-479838826);
                        }
                        composer4.end(false);
                        boolean changed3 = composer4.changedInstance(sessionViewModel5) | composer4.changedInstance(parcelDelivery);
                        Object deliveryAction = composer4.rememberedValue();
                        if (changed3 || deliveryAction == empty) {
                            // Confirm parcel delivery follows the inputs, and its handler is
                            // rebuilt when the view model or parcel instance changes.
                            deliveryAction = new ParcelAction(sessionViewModel5, parcelDelivery, 1);
                            composer4.updateRememberedValue(deliveryAction);
                        }
                        ComposeHelpers.PrimaryButton("Confirm parcel delivery", (Function0<Object>) deliveryAction, null, !sessionViewModel5.isBusy(), composer4, 6, 4);
                    } else {
                        composer4.startReplaceGroup(-479717802);
                    }
                    composer4.end(false);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            default:
                Order order = (Order) payloadValue;
                WrappedMutableState mutableStateHolder4 = (WrappedMutableState) stateValue;
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    String title = order.title;
                    String paymentMethod = order.paymentMethod;
                    String status = order.status;
                    // The title comes from the order. Only customers get the stage card below;
                    // other roles get an empty group so the end(false) stays balanced.
                    TextComposables.Text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer5.consume(TypographyLocal.LocalTypography).getTitleMedium(), composer5, 0, 0, 131070);
                    SessionViewModel sessionViewModel6 = this.viewModel;
                    if (sessionViewModel6.getRole() == Role.CUSTOMER) {
                        composer5.startReplaceGroup(-1548019820);
                        List orderStatusOptions = StatusOptions.orderStatusOptions;
                        // Nine known statuses map to stages out of 5: PLACED 1, ACCEPTED 2, READY
                        // 3, IN_TRANSIT and RETURN_REQUESTED 4, DELIVERED and RETURNED 5,
                        // CANCELLED and PAYMENT_PENDING 0. Any other status gives Status
                        // unavailable with 0. status must be non-null for the equals calls.
                        DeliveryStage stage = !status.equals("PLACED") ? !status.equals("DELIVERED") ? !status.equals("ACCEPTED") ? !status.equals("CANCELLED") ? !status.equals("READY") ? !status.equals("RETURN_REQUESTED") ? !status.equals("RETURNED") ? !status.equals("IN_TRANSIT") ? !status.equals("PAYMENT_PENDING") ? new DeliveryStage(0, 5, "Status unavailable", false, false, false, false, 48) : new DeliveryStage(0, 5, "Awaiting M-Pesa payment", false, 112) : new DeliveryStage(4, 5, "On the way to you", true, 112) : new DeliveryStage(5, 5, "Returned to the merchant", false, 112) : new DeliveryStage(4, 5, "Returning to the merchant", true, 112) : new DeliveryStage(3, 5, "Ready for courier pickup", true, 112) : new DeliveryStage(0, 5, "Cancelled", false, false, true, false, 80) : new DeliveryStage(2, 5, "Merchant is preparing your order", true, 112) : new DeliveryStage(5, 5, "Delivered", false, true, false, false, 96) : new DeliveryStage(1, 5, "Order placed", true, 112);
                        ComposeUtils.DeliveryStageCard(stage, composer5, 0);
                    } else {
                        composer5.startReplaceGroup(-743910736);
                    }
                    composer5.end(false);
                    String detail = order.shopName;
                    long total = order.totalMinor;
                    // Status, shop name and total share one line: status READY, shop Corner Shop
                    // and totalMinor 250 give READY · Corner Shop · KES 2.50.
                    ComposeHelpers.InfoText(status + " \u00b7 " + detail + " \u00b7 KES " + (total / 100) + "." + StringsKt.padStart(String.valueOf(total % 100), 2, '0'), null, composer5, 0);
                    Stop pickup = order.pickup;
                    if (pickup == null) {
                        composer5.startReplaceGroup(-743752978);
                    } else {
                        composer5.startReplaceGroup(-743752977);
                        String pickupName = pickup.name;
                        String pickupPhone = pickup.phone;
                        String pickupLocation = pickup.address;
                        ComposeHelpers.InfoText("Pickup: " + pickupName + " \u00b7 " + pickupPhone + " \u00b7 " + pickupLocation, null, composer5, 0);
                    }
                    composer5.end(false);
                    Stop dropoff = order.dropoff;
                    if (dropoff == null) {
                        composer5.startReplaceGroup(-743663946);
                    } else {
                        composer5.startReplaceGroup(-743663945);
                        // Unlike the pickup line, the drop-off line carries no label prefix.
                        ComposeHelpers.InfoText(dropoff.name + " \u00b7 " + dropoff.phone + " \u00b7 " + dropoff.address, null, composer5, 0);
                    }
                    composer5.end(false);
                    String recipientCode = order.recipientCode;
                    if (recipientCode == null) {
                        composer5.startReplaceGroup(-743578014);
                    } else {
                        composer5.startReplaceGroup(-743578013);
                        // There is no role check here, so anyone viewing an order that has a
                        // recipient code sees it.
                        ComposeHelpers.InfoText("Recipient code: " + recipientCode + ". Share only when you receive the parcel.", null, composer5, 0);
                    }
                    composer5.end(false);
                    // The payment button is for a customer whose MPESA order is PAYMENT_PENDING,
                    // and its handler is rebuilt when the view model or order instance changes.
                    if (sessionViewModel6.getRole() == Role.CUSTOMER && (ComposeHelpers.safeEquals(paymentMethod, "MPESA") && ComposeHelpers.safeEquals(status, "PAYMENT_PENDING"))) {
                        composer5.startReplaceGroup(-1548001114);
                        boolean changed = composer5.changedInstance(sessionViewModel6) | composer5.changedInstance(order);
                        Object paymentAction = composer5.rememberedValue();
                        if (changed || paymentAction == empty) {
                            paymentAction = new OrderAction(sessionViewModel6, order, 1);
                            composer5.updateRememberedValue(paymentAction);
                        }
                        ButtonsAndModifiers.TextButton((Function0<Object>) paymentAction, null, false, null, null, null, ModifierDefaults.paymentContent, composer5, 805306368, 510);
                    } else {
                        composer5.startReplaceGroup(-743313552);
                    }
                    composer5.end(false);
                    if (sessionViewModel6.getRole() == Role.CUSTOMER && ComposeHelpers.safeEquals(paymentMethod, "MPESA") && ComposeHelpers.safeEquals(status, "IN_TRANSIT")) {
                        composer5.startReplaceGroup(-1547995134);
                        Object receivedAction = composer5.rememberedValue();
                        if (receivedAction == empty) {
                            // Nothing is compared for this slot, so the handler is made once and
                            // keeps the holder it captured first.
                            receivedAction = new StateToggle(mutableStateHolder4, 29);
                            composer5.updateRememberedValue(receivedAction);
                        }
                        ComposeHelpers.PrimaryButton("Confirm delivery received", (Function0<Object>) receivedAction, null, !sessionViewModel6.isBusy(), composer5, 54, 4);
                    } else {
                        composer5.startReplaceGroup(-743132016);
                    }
                    composer5.end(false);
                    // Status actions offered to the merchant, or the cancel action offered to the customer
                    Iterable actions;
                    // For merchants, PLACED gives accept/cancel, ACCEPTED gives ready/cancel,
                    // READY gives handover/cancel and RETURN_REQUESTED gives receive-return. Any
                    // other status gives CollectionsKt.emptyList().
                    if (sessionViewModel6.getRole() == Role.MERCHANT) {
                        if (!status.equals("PLACED")) {
                            if (!status.equals("ACCEPTED")) {
                                if (!status.equals("READY")) {
                                    if (!status.equals("RETURN_REQUESTED")) {
                                        actions = CollectionsKt.emptyList();
                                    } else {
                                        actions = CollectionsKt.listOf("receive-return");
                                    }
                                } else {
                                    actions = CollectionsKt.listOf(new String[]{"handover", "cancel"});
                                }
                            } else {
                                actions = CollectionsKt.listOf(new String[]{"ready", "cancel"});
                            }
                        } else {
                            actions = CollectionsKt.listOf(new String[]{"accept", "cancel"});
                        }
                    } else if (sessionViewModel6.getRole() == Role.CUSTOMER && CollectionsKt.listOf(new String[]{"PAYMENT_PENDING", "PLACED", "ACCEPTED", "READY"}).contains(status)) {
                        actions = CollectionsKt.listOf("cancel");
                    } else {
                        actions = CollectionsKt.emptyList();
                    }
                    // One group wraps every action button, so slots are again matched by position.
                    // Comparing actionName with changed() rebuilds a handler when a different
                    // action lands in that position, as when PLACED becomes ACCEPTED and accept
                    // turns into ready.
                    composer5.startReplaceGroup(-1547978519);
                    Iterator it2 = actions.iterator();
                    while (it2.hasNext()) {
                        String actionName = (String) it2.next();
                        boolean changed = composer5.changedInstance(sessionViewModel6) | composer5.changedInstance(order) | composer5.changed(actionName);
                        Object statusAction = composer5.rememberedValue();
                        if (changed || statusAction == empty) {
                            // The PairAction carries the view model, the order and the action
                            // name, so one handler class serves every action.
                            statusAction = new PairAction(sessionViewModel6, order, actionName, 13);
                            composer5.updateRememberedValue(statusAction);
                        }
                        // The button label is a remembered composable built from the action name.
                        ButtonsAndModifiers.TextButton((Function0<Object>) statusAction, null, !sessionViewModel6.isBusy(), null, null, null, ComposableEntry.remember(-1445056481, new ActionLabelContent(2, actionName), composer5), composer5, 805306368, 506);
                    }
                    composer5.end(false);
                    // Runners on an in-transit order fill the deliveryCode field and, unless the
                    // payment method is MPESA, the collectedKES field. They then get the confirm
                    // button and a second text button backed by OrderAction with 0.
                    if (sessionViewModel6.getRole() == Role.RUNNER && ComposeHelpers.safeEquals(status, "IN_TRANSIT")) {
                        composer5.startReplaceGroup(-742457921);
                        ComposeUtils2.formField(sessionViewModel6, "deliveryCode", "Recipient delivery code", 0, composer5, 440, 8);
                        if (!ComposeHelpers.safeEquals(paymentMethod, "MPESA")) {
                            composer5.startReplaceGroup(-1547968324);
                            ComposeUtils2.formField(sessionViewModel6, "collectedKES", "Cash collected (KES)", 9, composer5, 3512, 0);
                        } else {
                            composer5.startReplaceGroup(-742306672);
                        }
                        composer5.end(false);
                        boolean changed = composer5.changedInstance(sessionViewModel6) | composer5.changedInstance(order);
                        Object deliveryAction = composer5.rememberedValue();
                        if (changed || deliveryAction == empty) {
                            deliveryAction = new OrderAction(sessionViewModel6, order, 2);
                            composer5.updateRememberedValue(deliveryAction);
                        }
                        ComposeHelpers.PrimaryButton("Confirm delivery", (Function0<Object>) deliveryAction, null, !sessionViewModel6.isBusy(), composer5, 6, 4);
                        // Each runner handler compares the view model and order instances in its
                        // own slot, so both are rebuilt together when either changes.
                        boolean changed2 = composer5.changedInstance(sessionViewModel6) | composer5.changedInstance(order);
                        Object inTransitAction = composer5.rememberedValue();
                        if (changed2 || inTransitAction == empty) {
                            inTransitAction = new OrderAction(sessionViewModel6, order, 0);
                            composer5.updateRememberedValue(inTransitAction);
                        }
                        ButtonsAndModifiers.TextButton((Function0<Object>) inTransitAction, null, false, null, null, null, ModifierDefaults.inTransitContent, composer5, 805306368, 510);
                    } else {
                        composer5.startReplaceGroup(-742041808);
                    }
                    composer5.end(false);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
    }
}
