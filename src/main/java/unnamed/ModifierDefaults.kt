package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Modifier helpers (append = then, the window-inset paddings around a sheet's content, background), the require
 * check, the label lambdas of the payment and transit buttons, and the session screen's delivery host, merged by R8
 * into one holder.
 */
object ModifierDefaults {
    @JvmField val outerInsets = Modifier.navigationBarsPadding()
    @JvmField val innerInsets = Modifier.imePadding()
    @JvmField val paymentContent = label(-1780519478, ActionLambda(10))
    @JvmField val inTransitContent = label(-1780519479, ActionLambda(28))
    @JvmField val leaveButtonContent = label(-1780519489, AccountScreenActions(11))
    /** The session body's background, a light surface (0xFFF6F7F9). */
    @JvmField val panelBackground = androidx.compose.ui.graphics.Color(0xFFF6F7F9).value.toLong()

    @JvmField val FILL_MAX_WIDTH = Modifier2(Modifier.fillMaxWidth())

    @JvmStatic fun append(modifier: Modifier, other: Modifier): Modifier = modifier.then(other)
    @JvmStatic fun combine(modifier: Modifier, other: Modifier) = Modifier2(modifier.then(other))
    @JvmStatic fun withBackground(modifier: Modifier, color: Long): Modifier = modifier.background(color(color))
    @JvmStatic fun require(value: Boolean) = kotlin.require(value)

    /**
     * The PARCEL and CHECKOUT screens (isCheckout: the order's): the delivery screen (ComposeDeliveryScreen) over the
     * view model's forms. Its route runs through the navigation engine the settings name (none: routing is off) and is
     * calculated again whenever both stops are set and a stop or the mode changes; the fee is quoted again whenever
     * the quote's inputs change. On opening, the payment options and a pending request and payment are loaded
     * (orderSync). Cancel leaves the screen. Above it, the map section shows the stops and the route; a tap on the map
     * (or the selected pin moved) sets the stop being chosen: the parcel's pickup until it is set, then its drop-off
     * (a tapped pin is chosen instead); the order's delivery point (its pickup is the shop). The section refuses a
     * point outside its coverage.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun SessionHeader(viewModel: SessionViewModel, isCheckout: Boolean, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            val context = LocalContext.current
            val engine = remember { AbstractValueDecoder.createBoraClient(context) }
            DisposableEffect(engine) { onDispose { engine?.close() } }
            val scope = rememberCoroutineScope()
            val navigator = remember(engine) { engine?.let { LocationNavigator(context, it) } }
            val routes = remember(navigator) { navigator?.let { RouteViewModel(RouteStateHolder(it), scope) } }
            val routeState = remember { WrappedMutableState(mutableStateOf<Any?>(RouteState())) }
            LaunchedEffect(routes) { routes?.holder?.routeState?.collect { routeState.value = it } }
            val pickup = viewModel.getPickupPlace(isCheckout)
            val dropoff = viewModel.getStopLocation(isCheckout)
            val mode = viewModel.getVehicleType(isCheckout)
            val calculator = remember(routes, pickup, dropoff, mode) {
                RouteCalculator {
                    routes?.run {
                        selectMode(mode)
                        setPickup(pickup)
                        setDestination(dropoff)
                        calculateRoute()
                    }
                }
            }
            LaunchedEffect(calculator) { if (pickup != null && dropoff != null) calculator.calculate() }
            LaunchedEffect(viewModel.buildQuoteKey(isCheckout)) { viewModel.refreshQuote(isCheckout) }
            LaunchedEffect(viewModel.account?.id, isCheckout) { viewModel.account?.let { orderSync(viewModel, it.id, isCheckout) } }
            val showing = remember { WrappedMutableState(mutableStateOf<Any?>(true)) }
            LaunchedEffect(showing.value) {
                if (showing.value == false) {
                    showing.value = true
                    viewModel.navigateBack()
                }
            }
            val payment = viewModel.currentPayment()
            val total = if (isCheckout) {
                viewModel.orderTotals.value?.let { it.itemsTotal + it.deliveryFee }
            } else {
                viewModel.pickupQuote.value?.totalMinor
            }
            val sheet = WrappedSheetState(remember { SheetState(true, { 0f }, { 0f }) })
            val screen = ComposeDeliveryScreen(
                isCheckout, true, viewModel, null, viewModel.noticeDismissed.value, payment != null, payment, total, engine != null,
                routeState, calculator, pickup, dropoff, mode, scope, sheet, showing,
            )
            val chosen = remember { mutableStateOf<String?>(null) }
            val stop = if (isCheckout) "delivery" else chosen.value ?: if (pickup == null) "pickup" else "dropoff"
            val setStop = { point: LatLng2 ->
                val put = { key: String, value: String -> if (isCheckout) viewModel.deliveryForm[stop + key] = value else viewModel.putOrderField(stop + key, value) }
                for ((key, value) in listOf("Latitude" to point.latitude, "Longitude" to point.longitude)) put(key, value.toString())
                // The stop's address is the name of the nearest place the nearby search finds there, empty when none.
                scope.launch {
                    val places = runCatching { navigator?.findNearbyPoints(point) }.getOrNull()
                    if (isActive) put("Address", places?.firstOrNull()?.address ?: "")
                }
            }
            val geo = { place: Callback? -> place?.point?.let { GeoPoint(it.latitude, it.longitude) } }
            val markers = listOfNotNull(
                pickup?.let { MapMarker("pickup", geo(it)!!, it.address, if (isCheckout) MarkerKind.MERCHANT_LOCATION else MarkerKind.PICKUP, stop == "pickup") },
                dropoff?.let { MapMarker("dropoff", geo(it)!!, it.address, MarkerKind.DROPOFF, stop != "pickup") },
            )
            val route = (routeState.value as RouteState).route?.takeIf { engine != null }
            Column(modifier ?: Modifier) {
                AbstractValueDecoder.MapAddressSection(
                    if (isCheckout) "checkout" else "parcel", markers, route?.points?.map { GeoPoint(it.latitude, it.longitude) } ?: emptyList<GeoPoint>(),
                    route?.id?.toString(), geo(pickup), null, geo(dropoff), "stops", 14.0,
                    if (isCheckout) null else ActionHandler { chosen.value = it as String; Unit },
                    // A tap outside the coverage is refused (the section shows its message); a dropped pin the section checks itself.
                    ActionHandler { (it as MapClick).position.takeIf { point -> point.isInsideTestRegion() }?.let(setStop) },
                    ActionHandler { setStop(it as LatLng2) }, true, 0f,
                    Modifier2(Modifier.height(280.dp)), Composer.wrap(currentComposer), 0, 0, 32,
                )
                javaContent(screen, this)
            }
        }
}
