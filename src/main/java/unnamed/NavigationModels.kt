package unnamed

import android.location.Location
import android.location.LocationListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A place: its label and position. */
data class Callback(@JvmField val address: String, @JvmField val point: LatLng2)

/** A calculated route: the engine's route id, its points, metres and seconds. */
data class RouteResult(
    @JvmField val id: Long,
    @JvmField val points: List<LatLng2>,
    @JvmField val distance: Double,
    @JvmField val duration: Double,
)

/** Navigation progress read from the engine's snapshot; distances in metres, fix age in ms. */
data class NavigationState(
    @JvmField val currentPosition: LatLng2?,
    @JvmField val guidanceStatus: String,
    @JvmField val distanceRemaining: Long,
    @JvmField val fixAge: Long,
    @JvmField val bearing: Double,
    @JvmField val speed: Double,
    @JvmField val isComplete: Boolean,
    @JvmField val errorCode: Int,
)

enum class TravelMode {
    CAR, MOTORCYCLE, FOOT, BICYCLE;

    companion object {
        @JvmField
        val ALL_MODES: List<TravelMode> = entries.toList()
    }
}

/** The engine's validated routing profiles. */
enum class RoutingProfile { CAR, MOTORBIKE, FOOT }

/** The routing profile for a travel mode; null where none is validated (bicycle). */
fun routingProfileOf(mode: TravelMode): RoutingProfile? = when (mode) {
    TravelMode.CAR -> RoutingProfile.CAR
    TravelMode.MOTORCYCLE -> RoutingProfile.MOTORBIKE
    TravelMode.FOOT -> RoutingProfile.FOOT
    TravelMode.BICYCLE -> null
}

/** Whether the point lies in the Nairobi test region (the box the place search also uses). */
fun LatLng2.isInsideTestRegion(): Boolean = latitude in -1.35..-1.20 && longitude in 36.72..36.90

/** What a route is requested for: its travel mode. */
data class RouteOrder(@JvmField val mode: TravelMode = TravelMode.CAR)

/** The route screen's state: the request, its places, the route and navigation progress. */
data class RouteState(
    @JvmField val order: RouteOrder = RouteOrder(),
    @JvmField val pickup: Callback? = null,
    @JvmField val destination: Callback? = null,
    @JvmField val callbacks: List<Callback> = emptyList(),
    @JvmField val isRequestingRoute: Boolean = false,
    @JvmField val isTracking: Boolean = false,
    @JvmField val route: RouteResult? = null,
    @JvmField val routeProgress: NavigationState? = null,
    @JvmField val routeRequestId: Long = 0,
    @JvmField val arrivalLabel: String? = null,
    @JvmField val errorMessage: String? = null,
)

/** Holds the route state and the navigator that calculates routes for it. */
class RouteStateHolder(private val navigator: LocationNavigator) {
    @JvmField
    val mutableRouteState = MutableStateFlow(RouteState())

    @JvmField
    val routeState: StateFlow<RouteState> = mutableRouteState

    @JvmField
    var requestCounter: Long = 0

    fun routeProvider(): LocationNavigator = navigator
}

/** Shows a request's error and its loading state; only the newest request clears loading. */
interface RequestHost {
    val activeRequestId: Long

    fun showError(message: String)

    fun setLoading(loading: Boolean)
}

/** Receives each location fix. */
fun interface LocationCallback {
    fun onLocation(location: Location)
}

/** Hands each fix to the navigation engine, then to the caller's callback. */
class LocationListenerAdapter(
    private val navigator: LocationNavigator,
    private val callback: LocationCallback,
) : LocationListener {
    override fun onLocationChanged(location: Location) {
        navigator.engine.onLocation(location)
        callback.onLocation(location)
    }
}
