package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletionException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class LocationNavigator(
    private val context: Context,
    private val engine: com.syvenex.b
) {
    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var routeId: Long = 0
    private var locationListener: LocationListenerAdapter? = null

    var isTracking: Boolean = false

    fun loadRoute(id: Long): RouteResult? {
        val active = engine.b(id) ?: return null
        routeId = active.a
        val route = active.b ?: run {
            Log2.fail("The active route was cleared.")
            return null
        }
        return buildRoute(route, routeId)
    }

    suspend fun findNearbyPoints(center: LatLng2): List<Callback> =
        awaitFuture<Array<*>>(engine.l("", center.latitude, center.longitude, true))
            .map {
                val hit = it as SearchHit
                Callback(hit.name!!, LatLng2(hit.latitude, hit.longitude))
            }

    suspend fun searchPlaces(query: String, center: LatLng2): List<Callback> =
        awaitFuture<Array<*>>(engine.l(query, center.latitude, center.longitude, false))
            .map {
                val hit = it as SearchHit
                Callback(hit.name!!, LatLng2(hit.latitude, hit.longitude))
            }

    suspend fun calculateRoute(
        origin: LatLng2,
        destination: LatLng2,
        travelMode: TravelMode,
    ): RouteResult? {
        val mode = when (routingProfileOf(travelMode)) {
            null -> {
                Log2.fail("Unsupported routing mode.")
                return null
            }
            RoutingProfile.CAR -> RouteMode.CAR
            RoutingProfile.MOTORBIKE -> RouteMode.MOTORBIKE
            RoutingProfile.FOOT -> RouteMode.FOOT
        }

        val route = awaitFuture<RouteData>(
            engine.c(origin.latitude, origin.longitude, destination.latitude, destination.longitude, mode)
        )
        val active = engine.b(routeId)
        if (active != null) routeId = active.a
        return buildRoute(active?.b ?: route, routeId)
    }

    fun getNavigationState(): NavigationState? {
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Log2.fail("Precise location permission was lost.")
            return null
        }

        val snapshot = engine.q()
        val status = when (snapshot.f) {
            1 -> "Matched"
            2 -> "Uncertain position"
            3 -> "Off route · recalculating"
            4 -> "GPS stale"
            5 -> "Unmatched"
            6 -> "Location clock error"
            else -> "Waiting for GPS"
        }
        return NavigationState(
            currentPosition = if (
                snapshot.f in setOf(1, 3) && snapshot.h in 0L..5_000L
            ) {
                LatLng2(snapshot.a, snapshot.b)
            } else null,
            guidanceStatus = status,
            distanceRemaining = snapshot.h,
            bearing = snapshot.c,
            speed = snapshot.d,
            isComplete = snapshot.e == 3,
            errorCode = snapshot.g
        )
    }

    fun startLocationUpdates(callback: LocationCallback): Boolean {
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) return false
        stopLocationUpdates()
        val providers = locationManager.getProviders(true)
            .filter { it == LocationManager.GPS_PROVIDER || it == LocationManager.NETWORK_PROVIDER }
        if (providers.isEmpty()) return false

        val listener = LocationListenerAdapter(this, callback)
        locationListener = listener
        return try {
            for (provider in providers) {
                locationManager.requestLocationUpdates(
                    provider,
                    UPDATE_INTERVAL_MS,
                    MIN_DISTANCE_METERS,
                    listener,
                    Looper.getMainLooper()
                )
            }
            true
        } catch (_: Exception) {
            stopLocationUpdates()
            false
        }
    }

    fun stopLocationUpdates() {
        locationListener?.let(locationManager::removeUpdates)
        locationListener = null
    }

    // Completion is delivered on the main thread.
    private suspend fun <T> awaitFuture(call: PendingCall): T =
        suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { call.cancel() }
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
                    val handler = Handler(context.mainLooper)
                    Executor { handler.post(it) }
                }
            )
        }

    companion object {
        private const val UPDATE_INTERVAL_MS = 1_000L
        private const val MIN_DISTANCE_METERS = 0f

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
