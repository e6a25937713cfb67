/*
 * Wraps the navigation engine and Android's LocationManager so callers can load or compute routes,
 * search for places, read guidance state and start or stop device tracking. Engine calls that
 * return a pending call are awaited through awaitFuture, which resumes the coroutine on the main
 * thread. Route data comes back as a flat coordinate array, and buildRoute turns it into a list of
 * points tagged with routeId. routeId, locationListener and isTracking are shared by the route and
 * tracking methods. startLocationUpdates always clears any earlier registration and engine
 * navigation before it registers again.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.syvenex.NavigationEngine
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class LocationNavigator(
    private val context: Context,
    val engine: NavigationEngine
) {
    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Handle of the most recent active route seen by loadRoute or calculateRoute; it becomes the
     * id of each built RouteResult.
     */
    private var routeId: Long = 0
    /**
     * Kept so stopLocationUpdates removes the same listener that was registered; null while
     * nothing is registered.
     */
    private var locationListener: LocationListenerAdapter? = null

    /**
     * Takes the value returned by engine.startNavigation and is cleared by stopLocationUpdates.
     */
    var isTracking: Boolean = false

    /**
     * Returns null when the engine has no active route for id. It also returns null, after
     * logging, when that route's data was cleared, but routeId has already been updated by then.
     */
    fun loadRoute(id: Long): RouteResult? {
        val active = engine.getActiveRoute(id) ?: return null
        routeId = active.handle
        val route = active.route ?: run {
            Log2.fail("The active route was cleared.")
            return null
        }
        return buildRoute(route, routeId)
    }

    /**
     * Runs an engine search with an empty query and the last flag set to true, then casts each
     * array element to SearchResult.
     */
    suspend fun findNearbyPoints(center: LatLng2): List<Callback> =
        awaitFuture<Array<*>>(engine.search("", center.latitude, center.longitude, true))
            .map {
                val hit = it as SearchResult
                Callback(hit.name!!, LatLng2(hit.latitude, hit.longitude))
            }

    /**
     * Same conversion as findNearbyPoints, but passes the caller's query and sets the last flag to
     * false.
     */
    suspend fun searchPlaces(query: String, center: LatLng2): List<Callback> =
        awaitFuture<Array<*>>(engine.search(query, center.latitude, center.longitude, false))
            .map {
                val hit = it as SearchResult
                Callback(hit.name!!, LatLng2(hit.latitude, hit.longitude))
            }

    suspend fun calculateRoute(
        origin: LatLng2,
        destination: LatLng2,
        travelMode: TravelMode,
    ): RouteResult? {
        // An unsupported travel mode is logged and returns null before any engine call is made.
        val mode = when (routingProfileOf(travelMode)) {
            null -> {
                Log2.fail("Unsupported routing mode.")
                return null
            }
            RoutingProfile.CAR -> RouteMode.CAR
            RoutingProfile.MOTORBIKE -> RouteMode.MOTORBIKE
            RoutingProfile.FOOT -> RouteMode.FOOT
        }

        val call = engine.route(origin.latitude, origin.longitude, destination.latitude, destination.longitude, mode)
        val route = awaitFuture<RouteData>(call)
        // Active route data for this operation takes precedence over the awaited result. With no
        // active route, routeId keeps its previous value.
        val active = engine.getActiveRoute(call.operation)
        if (active != null) routeId = active.handle
        return buildRoute(active?.route ?: route, routeId)
    }

    fun getNavigationState(): NavigationState? {
        // Permission is checked on every call because it can be revoked while the app is running.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log2.fail("Precise location permission was lost.")
            return null
        }

        val snapshot = engine.getSnapshot()
        // Any other state, including 0, reads as "Waiting for GPS".
        val status = when (snapshot.trackingState) {
            1 -> "Matched"
            2 -> "Uncertain position"
            3 -> "Off route · recalculating"
            4 -> "GPS stale"
            5 -> "Unmatched"
            6 -> "Location clock error"
            else -> "Waiting for GPS"
        }
        // A position is reported only for states 1 and 3 with fixAge in 0..5000 inclusive. For
        // example, state 1 with fixAge 5000 yields a position, but fixAge 5001, fixAge -1 or state
        // 2 yields null.
        return NavigationState(
            currentPosition = if (
                snapshot.trackingState in setOf(1, 3) && snapshot.fixAge in 0L..5_000L
            ) {
                LatLng2(snapshot.latitude, snapshot.longitude)
            } else null,
            guidanceStatus = status,
            distanceRemaining = snapshot.distanceRemaining,
            fixAge = snapshot.fixAge,
            bearing = snapshot.bearing,
            speed = snapshot.speed,
            isComplete = snapshot.statusCode == 3,
            errorCode = snapshot.errorCode
        )
    }

    /** The device's newest known position; null without precise location or a fix. */
    fun devicePosition(): LatLng2? {
        val granted = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        if (granted != PackageManager.PERMISSION_GRANTED) return null
        // Takes the last known location from every enabled provider, drops providers that have
        // none and keeps the one with the newest time. No result gives null.
        return locationManager.getProviders(true).mapNotNull(locationManager::getLastKnownLocation)
            .maxByOrNull { it.time }?.let { LatLng2(it.latitude, it.longitude) }
    }

    /**
     * Returns false without fine location permission, or when neither the GPS nor the network
     * provider is enabled.
     */
    fun startLocationUpdates(callback: LocationCallback): Boolean {
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) return false
        // Removes any earlier listener so only one stays registered. This also stops engine
        // navigation.
        stopLocationUpdates()
        val providers = locationManager.getProviders(true)
            .filter { it == LocationManager.GPS_PROVIDER || it == LocationManager.NETWORK_PROVIDER }
        if (providers.isEmpty()) return false

        val listener = LocationListenerAdapter(this, callback)
        locationListener = listener
        return try {
            for (provider in providers) {
                // The same listener is registered for each provider on the main looper. The
                // minimum distance is 0, so updates arrive every interval even when the device
                // does not move.
                locationManager.requestLocationUpdates(
                    provider,
                    UPDATE_INTERVAL_MS,
                    MIN_DISTANCE_METERS,
                    listener,
                    Looper.getMainLooper()
                )
            }
            // Returns true even when the engine refuses to start; isTracking holds the engine's
            // answer.
            isTracking = engine.startNavigation()
            true
        } catch (_: Exception) {
            // Undoes any providers already registered before the exception.
            stopLocationUpdates()
            false
        }
    }

    fun stopLocationUpdates() {
        // With no listener registered, this call still stops engine navigation and clears
        // isTracking.
        locationListener?.let(locationManager::removeUpdates)
        locationListener = null
        engine.stopNavigation()
        isTracking = false
    }

    // Completion is delivered on the main thread.
    private suspend fun <T> awaitFuture(call: PendingCall): T =
        suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { call.cancel() }
            // Cancelling the coroutine cancels the pending call. A CompletionException is
            // unwrapped to its cause, so callers see the underlying error.
            @Suppress("UNCHECKED_CAST")
            (call.future as CompletableFuture<T>).whenCompleteAsync(
                { value, error: Throwable? ->
                    error
                        ?.let { cont.resumeWithException(if (it is CompletionException) it.cause ?: it else it) }
                        ?: cont.resume(value)
                },
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    context.mainExecutor
                } else {
                    // Before API 28 there is no mainExecutor, so a Handler on the main looper
                    // posts each completion instead.
                    val handler = Handler(context.mainLooper)
                    Executor { handler.post(it) }
                }
            )
        }

    companion object {
        private const val UPDATE_INTERVAL_MS = 1_000L
        private const val MIN_DISTANCE_METERS = 0f

        /**
         * coordinates alternates latitude and longitude, so size / 2 points are built. For
         * example, 5 values give 2 points, and the fifth value is ignored. If a guarded lookup
         * finds no value, buildRoute returns the result of Log2.failIndex.
         */
        private fun buildRoute(route: RouteData, id: Long): RouteResult? {
            val points = buildList {
                repeat(route.coordinates.size / 2) { index ->
                    add(
                        LatLng2(
                            latitude = route.coordinates.getOrNull(index * 2)
                                ?: return Log2.failIndex("Point index $index"),
                            longitude = route.coordinates.getOrNull(index * 2 + 1)
                                ?: return Log2.failIndex("Point index $index")
                        )
                    )
                }
            }
            return RouteResult(id, points, route.distance, route.duration)
        }
    }
}
