/*
 * Compose content for a route sheet, run as a Function3 over a ColumnScope, a Composer and change
 * flags. It emits an outer column holding a scrolling box of route controls: optional title,
 * headline, travel-mode row, pickup and search fields, search results, destination pin fields,
 * calculate button, route summary and arrival label. It then emits a fixed box with start or stop
 * navigation. Inputs live in MutableState fields that the remembered action objects share, and
 * user actions go to RouteViewModel. The current RouteState in routeState decides what is shown
 * and enabled. Each start call is matched by an end call on every path, and changes must keep that
 * nesting balanced.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Captures everything the sheet reads, so each invoke redraws from these fields and the current
 * state values.
 */
public final class RouteContent implements Function3<Object, Object, Object, Object> {
    public final String title;
    /**
     * When non-null, the manual pickup, search and destination inputs are replaced by empty
     * groups, and the headline and calculate labels name deliveryLabel.
     */
    public final Offer delivery;
    public final String deliveryLabel;
    public final RouteViewModel viewModel;
    public final MutableState pickupLatitude;
    public final MutableState pickupLongitude;
    public final MutableState destinationQuery;
    public final MutableState destinationLatitude;
    public final MutableState destinationLongitude;
    public final MutableState routeState;
    public final MutableState destinationPin;
    public final RouteAction calculateRoute;
    public final MutableState destinationConfirm;
    public final RouteAction startNavigation;
    /**
     * Run by the button shown next to the title.
     */
    public final Function0 sheetContent;

    /**
     * Parameters are not assigned in declaration order. The second goes to routeState, the third
     * to pickupLongitude, the sixth to destinationPin and the seventh to destinationLongitude.
     */
    public RouteContent(String str, Offer offer, String str2, RouteViewModel routeViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, RouteAction routeAction, MutableState mutableState8, Function0 action, RouteAction routeAction2) {
        this.title = str;
        this.delivery = offer;
        this.deliveryLabel = str2;
        this.viewModel = routeViewModel;
        this.pickupLatitude = mutableState;
        this.routeState = mutableState2;
        this.pickupLongitude = mutableState3;
        this.destinationQuery = mutableState4;
        this.destinationLatitude = mutableState5;
        this.destinationPin = mutableState6;
        this.destinationLongitude = mutableState7;
        this.calculateRoute = routeAction;
        this.destinationConfirm = mutableState8;
        this.sheetContent = action;
        this.startNavigation = routeAction2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeTokens.setModifier;
        Function2<ComposeUiNode, Integer, Unit> applierKey = ComposeTokens.setCompositeKeyHash;
        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeTokens.setResolvedLocals;
        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeTokens.setMeasurePolicy;
        ColumnScope composeScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Alignment.Horizontal providerKey = ComposeTokens.start;
        composeScope.getClass();
        // The two lowest flag bits decide whether to recompose. For example, flags 16 pass false
        // as the second argument, while 17 pass true. When shouldExecute says no, the previous
        // output is kept through skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // The outer column takes 85% of the available width, adds the two default insets, and
            // is then padded by ButtonKt.padded.
            Modifier2 padded = ButtonKt.padded(ModifierDefaults.append(ModifierDefaults.append(SizeKt.fillMaxWidth(Modifier.Companion, 0.85f), ModifierDefaults.outerInsets), ModifierDefaults.innerInsets), 24.0f, 0.0f, 2);
            // Children are stacked from the top and aligned to the start edge.
            BoxMeasure outerColumn = CoreKt.rememberBox(Arrangement.INSTANCE.getTop(), providerKey, composer, 0);
            // The key hash and composition locals are read before the node is opened, because the
            // Updater calls below write them into that node.
            int hashCode = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap applier = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized = ComposedModifiers.materialize(composer, padded);
            RootNode.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // On first composition a new UI node is created. On recomposition the existing node at
            // this position is reused, and the same Updater calls refresh it.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, outerColumn);
            Updater.set(setLocals, composer, applier);
            Updater.setCompositeKeyHash(hashCode, composer, applierKey, composer);
            Updater.set(setModifier, composer, materialized);
            // The inner box fills the remaining column height and scrolls with a remembered scroll
            // state. The navigation box emitted later sits outside it and does not scroll.
            Modifier2 weighted = ScrollModifiers.scroll(new WeightSpec(1.0f, true), ScrollModifiers.rememberScrollState(composer), true);
            // Same node sequence as the outer column, with a box policy built from CornerParams
            // with 12.
            BoxMeasure box = CoreKt.rememberBox(new CornerParams(12.0f, true, new Errors(0)), providerKey, composer, 6);
            int hashCode2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap applier2 = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized2 = ComposedModifiers.materialize(composer, weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, box);
            Updater.set(setLocals, composer, applier2);
            Updater.setCompositeKeyHash(hashCode2, composer, applierKey, composer);
            Updater.set(setModifier, composer, materialized2);
            String str = this.title;
            // Both branches open a group with its own key, so the slot table can tell apart
            // compositions with and without a title.
            if (str != null) {
                composer.startReplaceableGroup(-1318571245);
                TextKt.Text(str, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                ContentLambda composableLambda = ComposeHelpers2.titleButtonContent;
                ButtonKt.Button(this.sheetContent, null, false, null, null, null, composableLambda, composer, 805306368, 510);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1318571246);
                composer.end(false);
            }
            Offer offer = this.delivery;
            // Without an offer the headline is fixed. With one, it is the fixed prefix joined to
            // deliveryLabel, styled with the theme's headlineSmall.
            TextKt.Text(offer == null ? "Route options" : StringFormatter.concat("Assigned delivery · ", this.deliveryLabel), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, composer.consume(TypographyLocal.LocalTypography).getHeadlineSmall(), composer, 0, 0, 131070);
            CaptionAndButton.CaptionText("Routes are available within the Nairobi service area. Navigation runs while the app is open.", null, composer, 6);
            // Horizontal row for the mode buttons, laid out from the start and aligned to the top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), ComposeTokens.top, composer.real, 0);
            int hashCode3 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap applier3 = composer.getCurrentCompositionLocalMap();
            Modifier modifierCompanion = Modifier.Companion;
            Modifier2 materialized3 = ComposedModifiers.materialize(composer, modifierCompanion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, applier3);
            Updater.setCompositeKeyHash(hashCode3, composer, applierKey, composer);
            Updater.set(setModifier, composer, materialized3);
            composer.startReplaceableGroup(-1060716446);
            // Only car, motorcycle and foot get a mode button
            ArrayList<TravelMode> arrayList = new ArrayList<>();
            // Keeps ALL_MODES order. The supported list is rebuilt on each pass and is used only
            // for the contains check.
            Iterator iterator = TravelMode.ALL_MODES.iterator();
            while (iterator.hasNext()) {
                TravelMode mode = (TravelMode) iterator.next();
                TravelMode[] supportedModes = new TravelMode[3];
                supportedModes[0] = TravelMode.CAR;
                supportedModes[1] = TravelMode.MOTORCYCLE;
                supportedModes[2] = TravelMode.FOOT;
                if (ArrayLists.listOf(supportedModes).contains(mode)) {
                    arrayList.add(mode);
                }
            }
            for (TravelMode travelMode : arrayList) {
                // Standard remember pattern: the action is rebuilt only when the view model
                // instance or this mode's ordinal changed, or when the slot is still EMPTY on
                // first composition.
                boolean changedInstance = composer.changedInstance(this.viewModel) | composer.changed(travelMode.ordinal());
                RouteViewModel routeViewModel = this.viewModel;
                Object remembered = composer.rememberedValue();
                if (changedInstance || remembered == Composer.EMPTY) {
                    remembered = new SelectModeAction(5, routeViewModel, travelMode);
                    composer.updateRememberedValue(remembered);
                }
                // The button label lambda reads routeState, so the label can reflect the selected
                // mode.
                ButtonKt.Button((Function0) remembered, null, false, null, null, null, ComposableLambdas.composableLambda(-1453417466, new SwitchedComposeLambda(8, travelMode, this.routeState), composer), composer, 805306368, 510);
            }
            composer.end(false);
            // Closes the mode row node.
            composer.end(true);
            // BICYCLE has no button in the row, so when the current order already uses it this
            // caption asks for a supported mode.
            if (((RouteState) this.routeState.getValue()).order.mode == TravelMode.BICYCLE) {
                composer.startReplaceableGroup(-735251337);
                CaptionAndButton.CaptionText("Bicycle routing is not available. Choose a supported mode explicitly.", null, composer, 6);
            } else {
                composer.startReplaceableGroup(-1317880007);
            }
            composer.end(false);
            // Manual pickup, search and results appear only when no offer is assigned.
            if (offer == null) {
                composer.startReplaceableGroup(-1317828640);
                String str2 = (String) this.pickupLatitude.getValue();
                // The pickup action captures the field state, the view model and routeState, so a
                // change in any of them rebuilds it.
                boolean changedInstance2 = composer.changed(this.pickupLatitude) | composer.changedInstance(this.viewModel) | composer.changed(this.routeState);
                Object remembered2 = composer.rememberedValue();
                if (changedInstance2 || remembered2 == Composer.EMPTY) {
                    remembered2 = new PickupCoordinateAction(this.viewModel, this.pickupLatitude, this.routeState, 0);
                    composer.updateRememberedValue(remembered2);
                }
                TextFieldKt.TextField("Pickup latitude", str2, (Function1) remembered2, null, 0, composer, 6, 24);
                String str3 = (String) this.pickupLongitude.getValue();
                boolean changedInstance3 = composer.changed(this.pickupLongitude) | composer.changedInstance(this.viewModel) | composer.changed(this.routeState);
                Object remembered3 = composer.rememberedValue();
                if (changedInstance3 || remembered3 == Composer.EMPTY) {
                    remembered3 = new PickupCoordinateAction(this.viewModel, this.pickupLongitude, this.routeState, 1);
                    composer.updateRememberedValue(remembered3);
                }
                TextFieldKt.TextField("Pickup longitude", str3, (Function1) remembered3, null, 0, composer, 6, 24);
                String str4 = (String) this.destinationQuery.getValue();
                // This action depends only on the query state, so that is the only key.
                boolean changedInstance4 = composer.changed(this.destinationQuery);
                Object remembered4 = composer.rememberedValue();
                if (changedInstance4 || remembered4 == Composer.EMPTY) {
                    remembered4 = new DestinationSearchAction(this.destinationQuery, 5);
                    composer.updateRememberedValue(remembered4);
                }
                TextFieldKt.TextField("Find a destination", str4, (Function1) remembered4, null, 0, composer, 6, 24);
                boolean changedInstance5 = composer.changedInstance(this.viewModel) | composer.changed(this.destinationQuery);
                Object remembered5 = composer.rememberedValue();
                if (changedInstance5 || remembered5 == Composer.EMPTY) {
                    remembered5 = new SelectModeAction(6, this.viewModel, this.destinationQuery);
                    composer.updateRememberedValue(remembered5);
                }
                // Search is enabled only when no route request is running, tracking is off and the
                // query is not blank. A query of "  " keeps it disabled.
                ButtonKt.Button((Function0) remembered5, null, (((RouteState) this.routeState.getValue()).isRequestingRoute || ((RouteState) this.routeState.getValue()).isTracking || StringsKt.isBlank((String) this.destinationQuery.getValue())) ? false : true, null, null, null, ComposableLambdas.composableLambda(-308739750, new RouteStateAction(this.routeState, 4), composer), composer, 805306368, 506);
                // One button per entry in the current state's callbacks. Each button's action
                // captures that callback and the destination states it writes.
                for (Callback callback : ((RouteState) this.routeState.getValue()).callbacks) {
                    boolean changedInstance6 = composer.changedInstance(this.viewModel) | composer.changed(this.routeState) | composer.changed(this.destinationLatitude) | composer.changedInstance(callback) | composer.changed(this.destinationLongitude) | composer.changed(this.destinationPin) | composer.changed(this.destinationConfirm);
                    Object routeActions = composer.rememberedValue();
                    if (changedInstance6 || routeActions == Composer.EMPTY) {
                        routeActions = new RouteActions(this.viewModel, callback, this.routeState, this.destinationLatitude, this.destinationLongitude, this.destinationPin, this.destinationConfirm);
                        composer.updateRememberedValue(routeActions);
                    }
                    ButtonKt.Button((Function0) routeActions, null, false, null, null, null, ComposableLambdas.composableLambda(1702241578, new CallbackLambda(callback, 2), composer), composer, 805306368, 510);
                }
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1317128071);
                composer.end(false);
            }
            // Shown in both the manual and the assigned-offer layouts.
            CaptionAndButton.CaptionText("Tap to select a pin, then confirm the destination.", null, composer, 6);
            if (offer == null) {
                composer.startReplaceableGroup(-1317019695);
                String str5 = (String) this.destinationLatitude.getValue();
                // Destination fields also depend on destinationPin, so editing a coordinate can
                // update the selected pin.
                boolean changedInstance7 = composer.changed(this.destinationLatitude) | composer.changed(this.destinationPin) | composer.changedInstance(this.viewModel) | composer.changed(this.routeState);
                Object remembered7 = composer.rememberedValue();
                if (changedInstance7 || remembered7 == Composer.EMPTY) {
                    remembered7 = new DestinationCoordinateAction(this.viewModel, this.destinationLatitude, this.destinationPin, this.routeState, 1);
                    composer.updateRememberedValue(remembered7);
                }
                TextFieldKt.TextField("Destination latitude", str5, (Function1) remembered7, null, 0, composer, 6, 24);
                String str6 = (String) this.destinationLongitude.getValue();
                boolean changedInstance8 = composer.changed(this.destinationLongitude) | composer.changed(this.destinationPin) | composer.changedInstance(this.viewModel) | composer.changed(this.routeState);
                Object remembered8 = composer.rememberedValue();
                if (changedInstance8 || remembered8 == Composer.EMPTY) {
                    remembered8 = new DestinationCoordinateAction(this.viewModel, this.destinationLongitude, this.destinationPin, this.routeState, 0);
                    composer.updateRememberedValue(remembered8);
                }
                TextFieldKt.TextField("Destination longitude", str6, (Function1) remembered8, null, 0, composer, 6, 24);
                boolean changedInstance9 = composer.changed(this.destinationLatitude) | composer.changed(this.destinationLongitude) | composer.changedInstance(this.viewModel);
                Object remembered9 = composer.rememberedValue();
                if (changedInstance9 || remembered9 == Composer.EMPTY) {
                    remembered9 = new ConfirmRouteAction(this.viewModel, this.destinationLatitude, this.destinationLongitude, 15);
                    composer.updateRememberedValue(remembered9);
                }
                // The confirm-pin button is disabled while tracking.
                ButtonKt.Button((Function0) remembered9, null, !((RouteState) this.routeState.getValue()).isTracking, null, null, null, ComposeHelpers2.pinButtonContent, composer, 805306368, 506);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1316550727);
                composer.end(false);
            }
            // The label depends only on whether an offer is assigned.
            String routeLabel = offer == null ? "Confirm points and calculate route" : StringFormatter.concat("Route from my device to assigned ", this.deliveryLabel);
            RouteAction routeAction = this.calculateRoute;
            // The calculate action captures the offer, its stop label, the route action and the four
            // coordinate states, so a change in any of them rebuilds it.
            boolean changedRoute = composer.changedInstance(offer) | composer.changed(this.deliveryLabel) | composer.changedInstance(routeAction) | composer.changedInstance(this.viewModel) | composer.changed(this.pickupLatitude) | composer.changed(this.pickupLongitude) | composer.changed(this.destinationLatitude) | composer.changed(this.destinationLongitude);
            Object calculateAction = composer.rememberedValue();
            if (changedRoute || calculateAction == Composer.EMPTY) {
                RouteActions routeActions = new RouteActions(offer, this.deliveryLabel, routeAction, this.viewModel, this.pickupLatitude, this.pickupLongitude, this.destinationLatitude, this.destinationLongitude);
                composer.updateRememberedValue(routeActions);
                calculateAction = routeActions;
            }
            // Calculating is allowed only when no request is running and tracking is off.
            CaptionAndButton.FullWidthButton(routeLabel, (Function0) calculateAction, null, !((RouteState) this.routeState.getValue()).isRequestingRoute && !((RouteState) this.routeState.getValue()).isTracking, composer, 0, 4);
            RouteResult routeResult = ((RouteState) this.routeState.getValue()).route;
            if (routeResult == null) {
                composer.startReplaceableGroup(-1315827529);
            } else {
                composer.startReplaceableGroup(-1315827528);
                // Distance and minutes are truncated to whole numbers. For example, distance
                // 1234.7 and duration 359 give "1234 m · 5 min estimate", since 359 / 60 is 5.98.
                CaptionAndButton.CaptionText(((int) routeResult.distance) + " m · " + ((int) (routeResult.duration / 60.0d)) + " min estimate", null, composer, 0);
            }
            composer.end(false);
            // Shown only when the state carries an arrival label, in the body text style from
            // TextStyleLocal.
            String str7 = ((RouteState) this.routeState.getValue()).arrivalLabel;
            if (str7 == null) {
                composer.startReplaceableGroup(-1315716766);
            } else {
                composer.startReplaceableGroup(-1315716765);
                TextKt.Text(str7, null, ((TextStyles) composer.consume(TextStyleLocal.current)).body, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            }
            composer.end(false);
            CaptionAndButton.CaptionText("Arrival times are estimates. Booking and delivery status come from Freightline.", null, composer, 6);
            // Toggles destinationConfirm and is rebuilt only when that state object changes.
            boolean changedInstance10 = composer.changed(this.destinationConfirm);
            Object remembered10 = composer.rememberedValue();
            if (changedInstance10 || remembered10 == Composer.EMPTY) {
                remembered10 = new DestinationConfirmAction(this.destinationConfirm, 4);
                composer.updateRememberedValue(remembered10);
            }
            ButtonKt.Button((Function0) remembered10, null, false, null, null, null, ComposeHelpers2.toggleButtonContent, composer, 805306368, 510);
            // Closes the scrolling box, so the navigation controls below stay fixed.
            composer.end(true);
            // Fixed lower box for navigation, built with the same node sequence and CornerParams
            // with 8.
            Modifier2 modifier = ButtonKt.padded(modifierCompanion, 0.0f, 16.0f, 1);
            BoxMeasure box2 = CoreKt.rememberBox(new CornerParams(8.0f, true, new Errors(0)), providerKey, composer, 6);
            int hashCode4 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap applier5 = composer.getCurrentCompositionLocalMap();
            Modifier2 materialized4 = ComposedModifiers.materialize(composer, modifier);
            RootNode.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, box2);
            Updater.set(setLocals, composer, applier5);
            Updater.setCompositeKeyHash(hashCode4, composer, applierKey, composer);
            Updater.set(setModifier, composer, materialized4);
            // While tracking, the box shows progress, if any, and a stop button. Otherwise it
            // shows the start button.
            if (((RouteState) this.routeState.getValue()).isTracking) {
                composer.startReplaceableGroup(-1904735703);
                NavigationState navigationState = ((RouteState) this.routeState.getValue()).routeProgress;
                if (navigationState == null) {
                    composer.startReplaceableGroup(-1904714872);
                } else {
                    composer.startReplaceableGroup(-1904714871);
                    String str8 = navigationState.guidanceStatus;
                    int i = (int) navigationState.distanceRemaining;
                    long j = navigationState.fixAge;
                    // For example, status "On route", distanceRemaining 850.6 and fixAge 1200 give
                    // "On route · 850 m remaining · fix age 1200 ms".
                    CaptionAndButton.CaptionText(new StringBuilder(str8).append(" · ").append(i).append(" m remaining · fix age ").append(j).append(" ms").toString(), null, composer, 0);
                }
                composer.end(false);
                boolean changedInstance11 = composer.changedInstance(this.viewModel);
                Object remembered11 = composer.rememberedValue();
                if (changedInstance11 || remembered11 == Composer.EMPTY) {
                    remembered11 = new StopNavigationAction(this.viewModel, 1);
                    composer.updateRememberedValue(remembered11);
                }
                CaptionAndButton.FullWidthButton("Stop navigation", (Function0) remembered11, null, false, composer, 6, 12);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(215658125);
                RouteAction routeAction2 = this.startNavigation;
                boolean changedInstance12 = composer.changedInstance(routeAction2);
                Object remembered12 = composer.rememberedValue();
                if (changedInstance12 || remembered12 == Composer.EMPTY) {
                    remembered12 = new StartNavigationAction(27, routeAction2);
                    composer.updateRememberedValue(remembered12);
                }
                // Start is enabled only when a route exists and no new request is running.
                CaptionAndButton.FullWidthButton("Start navigation", (Function0) remembered12, null, (((RouteState) this.routeState.getValue()).route == null || ((RouteState) this.routeState.getValue()).isRequestingRoute) ? false : true, composer, 6, 4);
                composer.end(false);
            }
            // Closes the navigation box and then the outer column, matching the first
            // startReusableNode.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
