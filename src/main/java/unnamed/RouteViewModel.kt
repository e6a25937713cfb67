package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The route screen's logic on [holder]'s state: the travel mode, the destination search, the pickup and destination,
 * the route (requestRoute through the LocationNavigator) and navigation while the app is open.
 */
class RouteViewModel(@JvmField val holder: RouteStateHolder, private val scope: CoroutineScope) {
    private var searchJob: Job? = null

    private fun update(change: (RouteState) -> RouteState) {
        holder.mutableRouteState.value = change(holder.mutableRouteState.value)
    }

    /** A new mode drops the route calculated for the old one. */
    fun selectMode(mode: TravelMode) = update { it.copy(order = RouteOrder(mode), route = null, errorMessage = null) }

    /** Searches places near the pickup (or the Nairobi centre); the hits become the state's callbacks. */
    fun search(query: String) {
        searchJob?.cancel()
        val center = holder.routeState.value.pickup?.point ?: LatLng2(-1.2864, 36.8172)
        update { it.copy(isRequestingRoute = true, errorMessage = null) }
        searchJob = scope.launch {
            try {
                val hits = holder.routeProvider().searchPlaces(query.trim(), center)
                update { it.copy(callbacks = hits) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                update { it.copy(errorMessage = e.message ?: "Place search is unavailable.") }
            } finally {
                update { it.copy(isRequestingRoute = false) }
            }
        }
    }

    /** A changed point drops the route calculated between the old ones. */
    fun setPickup(place: Callback?) = update { it.copy(pickup = place, route = null) }

    fun setDestination(place: Callback?) = update { it.copy(destination = place, route = null) }

    /** Calculates the route between the state's pickup and destination; only the newest request publishes. */
    fun calculateRoute() {
        val id = ++holder.requestCounter
        update { it.copy(isRequestingRoute = true, errorMessage = null) }
        scope.launch { requestRoute(holder, id, this) }
    }

    /** Starts navigation on the calculated route: every location fix refreshes the progress and, once complete, the arrival. */
    fun startNavigation() {
        val navigator = holder.routeProvider()
        if (holder.routeState.value.route == null) return
        val started = navigator.startLocationUpdates {
            val progress = navigator.getNavigationState()
            update { it.copy(routeProgress = progress, arrivalLabel = if (progress?.isComplete == true) "Arrived" else null) }
        }
        if (!started) {
            update { it.copy(errorMessage = "Allow precise location to navigate.") }
            return
        }
        navigator.isTracking = true
        update { it.copy(isTracking = true, errorMessage = null, routeProgress = null, arrivalLabel = null) }
    }

    fun stopNavigation() {
        val navigator = holder.routeProvider()
        navigator.stopLocationUpdates()
        navigator.isTracking = false
        update { it.copy(isTracking = false, routeProgress = null, arrivalLabel = null) }
    }

    companion object {
        /** A place from typed coordinates; null unless both parse. */
        @JvmStatic fun typedPlace(label: String, latitude: Any?, longitude: Any?): Callback? {
            val lat = (latitude as? String)?.trim()?.toDoubleOrNull() ?: return null
            val lng = (longitude as? String)?.trim()?.toDoubleOrNull() ?: return null
            return Callback(label, LatLng2(lat, lng))
        }
    }
}

/** The route screen's calculate and start-navigation callbacks. */
fun interface RouteAction {
    fun run()
}

/** Kind 5 picks the travel mode [value]; kind 6 searches the query held in the state [value]. */
class SelectModeAction(private val kind: Int, private val viewModel: RouteViewModel, private val value: Any) : Function0<Any?> {
    override fun invoke(): Any {
        @Suppress("UNCHECKED_CAST")
        if (kind == 5) viewModel.selectMode(value as TravelMode) else viewModel.search((value as MutableState<Any?>).value as String)
        return Unit
    }
}

/** Typing a pickup coordinate (kind 0 latitude, 1 longitude): the text is kept and the old route dropped. */
class PickupCoordinateAction(
    private val viewModel: RouteViewModel, private val state: MutableState<Any?>, private val routeState: MutableState<Any?>,
    private val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(text: Any?): Any {
        state.value = text
        viewModel.setPickup(null)
        return Unit
    }
}

/** Typing the destination query (kind 5). */
class DestinationSearchAction(private val state: MutableState<Any?>, private val kind: Int) : Function1<Any?, Any> {
    override fun invoke(text: Any?): Any {
        state.value = text
        return Unit
    }
}

/** Typing a destination coordinate (kind 1 latitude, 0 longitude): the picked pin and the old route are dropped. */
class DestinationCoordinateAction(
    private val viewModel: RouteViewModel, private val state: MutableState<Any?>, private val pin: MutableState<Any?>,
    private val routeState: MutableState<Any?>, private val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(text: Any?): Any {
        state.value = text
        pin.value = null
        viewModel.setDestination(null)
        return Unit
    }
}

/** Confirms the typed destination coordinates as the destination pin. */
class ConfirmRouteAction(
    private val viewModel: RouteViewModel, private val latitude: MutableState<Any?>, private val longitude: MutableState<Any?>,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any {
        viewModel.setDestination(RouteViewModel.typedPlace("Pinned destination", latitude.value, longitude.value))
        return Unit
    }
}

/**
 * Two route actions. Picking a search hit: its coordinates fill the destination fields, its point the pin, and it
 * becomes the destination. Calculating: an assigned offer routes from the device to the stop [step] names (its
 * pickup, or its dropoff for "recipient"); otherwise the typed pickup and destination are the points. Then
 * [calculate] runs.
 */
class RouteActions private constructor(
    private val viewModel: RouteViewModel,
    private val hit: Callback?,
    private val offer: Offer?,
    private val step: String?,
    private val calculate: RouteAction?,
    private val states: Array<MutableState<Any?>>,
) : Function0<Any?> {
    constructor(
        viewModel: RouteViewModel, hit: Callback, routeState: MutableState<Any?>, latitude: MutableState<Any?>,
        longitude: MutableState<Any?>, pin: MutableState<Any?>, confirm: MutableState<Any?>,
    ) : this(viewModel, hit, null, null, null, arrayOf(latitude, longitude, pin, confirm))

    constructor(
        offer: Offer?, step: String?, calculate: RouteAction, viewModel: RouteViewModel, pickupLatitude: MutableState<Any?>,
        pickupLongitude: MutableState<Any?>, destinationLatitude: MutableState<Any?>, destinationLongitude: MutableState<Any?>,
    ) : this(viewModel, null, offer, step, calculate, arrayOf(pickupLatitude, pickupLongitude, destinationLatitude, destinationLongitude))

    override fun invoke(): Any {
        if (hit != null) {
            states[0].value = hit.point.latitude.toString()
            states[1].value = hit.point.longitude.toString()
            states[2].value = hit.point
            states[3].value = true
            viewModel.setDestination(hit)
            return Unit
        }
        if (offer != null) {
            viewModel.setPickup(viewModel.holder.routeProvider().devicePosition()?.let { Callback("My device", it) })
            viewModel.setDestination((if (step == "recipient") offer.dropoff else offer.pickup)
                ?.let { Callback(it.address, LatLng2(it.location.latitude, it.location.longitude)) })
        } else {
            viewModel.setPickup(RouteViewModel.typedPlace("Pickup", states[0].value, states[1].value))
            viewModel.setDestination(RouteViewModel.typedPlace("Destination", states[2].value, states[3].value))
        }
        calculate!!.run()
        return Unit
    }
}

/** Shows or hides the destination confirmation (kind 4). */
class DestinationConfirmAction(private val state: MutableState<Any?>, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any {
        state.value = state.value != true
        return Unit
    }
}

class StopNavigationAction(private val viewModel: RouteViewModel, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any {
        viewModel.stopNavigation()
        return Unit
    }
}

class StartNavigationAction(private val kind: Int, private val start: RouteAction) : Function0<Any?> {
    override fun invoke(): Any {
        start.run()
        return Unit
    }
}

/** The search button's label (kind 4): "Searching…" while a request runs. */
class RouteStateAction(private val routeState: MutableState<Any?>, private val kind: Int) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val label = if ((routeState.value as RouteState).isRequestingRoute) "Searching\u2026" else "Search"
        TextComposables.Text(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer as Composer, 0, 0, 262142)
        return Unit
    }
}

/** A search hit's button label (kind 2): the place's name. */
class CallbackLambda(private val callback: Callback, private val kind: Int) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        TextComposables.Text(callback.address, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer as Composer, 0, 0, 262142)
        return Unit
    }
}

/** The route screen's labelled one-line text field. */
object TextFieldKt {
    @JvmStatic
    fun TextField(label: String, value: String?, onValueChange: Any?, modifier: androidx.compose.ui.Modifier?, unused: Int, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            androidx.compose.material3.OutlinedTextField(
                value = value ?: "", onValueChange = action1<String>(onValueChange), modifier = modifier ?: androidx.compose.ui.Modifier,
                label = { androidx.compose.material3.Text(label) }, singleLine = true,
            )
        }
}

/** The route screen's button labels (ComposeHelpers2's title, pin and toggle buttons). */
object RouteLabels {
    @JvmField val title = ContentLambda(-1318571247, AccountScreenActions(28), false)
    @JvmField val pin = ContentLambda(-1318571248, ButtonLabel(0, "Confirm destination pin"), false)
    @JvmField val toggle = ContentLambda(-1318571249, ButtonLabel(0, "Confirm destination"), false)
}
