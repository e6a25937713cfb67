/*
 * Runs LocationNavigator, requestRoute and PlaceSearchViewModel against a local HTTP server on a
 * free loopback port. RoutingStandIn registers its handlers there, and a /slow/ path holds each
 * request open until the test ends. Each navigator gets its own NavigationEngine on that base URL,
 * and the engine is closed after the test. Engine results arrive on the main looper, so suspend
 * calls go through a helper that idles that looper while it polls. Navigation fixes go through
 * Robolectric's location manager, with the clock advanced one second per fix.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.sun.net.httpserver.HttpServer
import com.syvenex.NavigationEngine
import java.net.InetAddress
import java.time.Duration
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock

/** LocationNavigator and requestRoute over the native engine and the routing stand-in. */
@RunWith(RobolectricTestRunner::class)
class LocationNavigatorTest {
    /**
     * Held closed until stop(), so the /slow/ handler blocks each request. Counting down releases
     * any handler still waiting.
     */
    private val release = CountDownLatch(1)
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    private lateinit var base: String
    private val engines = mutableListOf<NavigationEngine>()

    @Before
    fun start() {
        // Port 0 picks a free port. base is read back from the address the server bound.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        RoutingStandIn.register(server)
        server.createContext("/slow/") { exchange ->
            release.await(20, TimeUnit.SECONDS)
            exchange.close()
        }
        server.start()
        base = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun stop() {
        // Released before the server stops, so a blocked handler thread can finish. The engines
        // are closed before the server they call is stopped.
        release.countDown()
        engines.forEach { it.close() }
        server.stop(0)
    }

    /**
     * The three travel-mode paths are fixed. Only the search path can be changed, and "/slow"
     * makes place searches hang.
     */
    private fun navigator(search: String = "/nominatim") = LocationNavigator(
        context,
        NavigationEngine("$base/osrm/car", "$base/osrm/motorcycle", "$base/osrm/foot", "$base$search")
            .also { engines += it },
    )

    /** Runs a suspend call on the test thread, idling the main looper that delivers engine results. */
    private fun <T> run(block: suspend () -> T): T {
        // Unconfined starts the block on this thread. Each idle() delivers the main-looper
        // callbacks the block waits on, and polling gives up after 20 seconds.
        val result = CoroutineScope(Dispatchers.Unconfined).async { block() }
        val end = System.currentTimeMillis() + 20_000
        while (!result.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Returns the completed result's value or rethrows the exception it failed with.
        return runBlocking { result.await() }
    }

    private fun holder(navigator: LocationNavigator, to: LatLng2): RouteStateHolder =
        RouteStateHolder(navigator).apply {
            // The holder is set up as if request 1 were already in flight, with counter 1 and
            // isRequestingRoute set, matching the id passed to requestRoute below.
            requestCounter = 1
            mutableRouteState.value = RouteState(
                order = RouteOrder(TravelMode.CAR),
                pickup = Callback("Westlands", LatLng2(-1.2676, 36.8108)),
                destination = Callback("Destination", to),
                isRequestingRoute = true,
            )
        }

    @Test
    fun searchFindsWestlandsPlaces() {
        val places = run { navigator().searchPlaces("Westlands", LatLng2(-1.29, 36.82)) }
        // At least three places come back, and the first is Westlands itself at its known point.
        assertTrue(places.size >= 3)
        assertEquals("Westlands", places[0].address)
        assertEquals(LatLng2(-1.2676, 36.8108), places[0].point)
    }

    @Test
    fun routeRequestPublishesTheRouteOrRejectsPointsOutside() {
        val navigator = navigator()
        val inside = holder(navigator, LatLng2(-1.2864, 36.8172))
        run { requestRoute(inside, 1, CoroutineScope(Dispatchers.Unconfined)) }
        val state = inside.routeState.value
        val route = state.route!!
        assertNull(state.errorMessage)
        assertFalse(state.isRequestingRoute)
        assertEquals(1, state.routeRequestId)
        // The car route is about 2.8 km, and its duration fits that distance at 30 km/h. 30 / 3.6
        // is about 8.33 m/s, so 2800 m takes about 336 s.
        assertTrue(route.distance > 2_700 && route.distance < 2_900)
        assertEquals(route.distance / (30 / 3.6), route.duration, 1.0)
        assertEquals(LatLng2(-1.2676, 36.8108), route.points.first())
        assertEquals(LatLng2(-1.2864, 36.8172), route.points.last())

        // Latitude -1.40 lies outside the test region, so the same request publishes an error
        // instead of a route and clears the requesting flag.
        val outside = holder(navigator, LatLng2(-1.40, 36.8172))
        run { requestRoute(outside, 1, CoroutineScope(Dispatchers.Unconfined)) }
        assertEquals("Both points must be inside the Nairobi test region.", outside.routeState.value.errorMessage)
        assertNull(outside.routeState.value.route)
        assertFalse(outside.routeState.value.isRequestingRoute)
    }

    @Test
    fun navigationFollowsFixesAlongTheRoute() {
        // Fine location permission lets startLocationUpdates register for fixes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val navigator = navigator()
        val route = run {
            navigator.calculateRoute(LatLng2(-1.2676, 36.8108), LatLng2(-1.2864, 36.8172), TravelMode.FOOT)
        }!!
        // Once a route is calculated, navigation waits for its first fix.
        assertEquals("Waiting for GPS", navigator.getNavigationState()!!.guidanceStatus)
        val seen = mutableListOf<Location>()
        assertTrue(navigator.startLocationUpdates { seen += it })
        assertTrue(navigator.isTracking)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var last = Long.MAX_VALUE
        // The route's last segment. Eleven fixes walk it in tenths, from its start at step 0 to
        // its end at step 10.
        val (a, b) = route.points.zipWithNext().last()
        for (step in 0..10) {
            // Each fix is one second later than the one before, so consecutive fixes carry
            // advancing times.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            val fix = Location(LocationManager.GPS_PROVIDER).apply {
                latitude = a.latitude + (b.latitude - a.latitude) * step / 10
                longitude = a.longitude + (b.longitude - a.longitude) * step / 10
                accuracy = 5f
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            }
            shadowOf(manager).simulateLocation(fix)
            shadowOf(Looper.getMainLooper()).idle()
            val state = navigator.getNavigationState()!!
            assertEquals("Matched", state.guidanceStatus)
            // Each fix is closer to the end, so the remaining distance must drop strictly at every
            // step.
            assertTrue(state.distanceRemaining < last)
            last = state.distanceRemaining
        }
        // All eleven fixes also reach the listener passed to startLocationUpdates.
        assertTrue(seen.size >= 11)
        // The fix at step 10 lies on the route's end point, which completes navigation.
        assertTrue(navigator.getNavigationState()!!.isComplete)
        navigator.stopLocationUpdates()
        assertFalse(navigator.isTracking)
        // The native engine stops navigating too: arrived (3) goes back to a ready route (1).
        assertEquals(1, navigator.engine.getSnapshot().statusCode)
    }

    @Test
    fun placeSearchNeedsThreeCharactersAndPinsInsideNairobi() {
        val vm = PlaceSearchViewModel(object : CoroutineScope {
            override val coroutineContext = Dispatchers.Unconfined + Job()
        }, navigator())
        // Reads the current state each time it is called, not a copy taken once.
        val state = { vm.queryState.value as PlaceSearchState }
        // Once trimmed, " We " has two characters, below the three a search needs.
        vm.updateQuery(" We ")
        vm.searchIfValid()
        assertEquals("Enter at least three characters to search.", state().message)
        // -1.40 lies outside coverage, so the pin is refused and none is kept.
        vm.onPinSelected(LatLng2(-1.40, 36.82), false)
        assertEquals("This pin is outside Nairobi test coverage.", state().message)
        assertNull(state().pin)
        vm.updateQuery("Westlands")
        vm.searchIfValid()
        assertTrue(state().loading)
        // Goes through run, which idles the main looper, until the search stops loading.
        run { while (state().loading) delay(5) }
        assertEquals("Westlands", (state().results.first() as Callback).address)
        // Selecting a pin inside coverage with the flag set searches around it. The query text
        // stays Westlands while the results change to the place at the pin.
        vm.onPinSelected(LatLng2(-1.2606, 36.8025), true)
        run { while (state().loading) delay(5) }
        assertEquals("Westlands", state().queryText)
        assertEquals(listOf(Callback("Sarit Centre", LatLng2(-1.2606, 36.8023))), state().results)
    }

    @Test
    fun closeFailsAPendingSearchWithCode9() {
        val navigator = navigator("/slow")
        val error = run {
            runCatching {
                // UNDISPATCHED runs the search up to its first suspension at once, so the request
                // is already waiting on /slow before close() is called.
                val pending = CoroutineScope(Dispatchers.Unconfined).async(start = CoroutineStart.UNDISPATCHED) {
                    navigator.searchPlaces("Westlands", LatLng2(-1.29, 36.82))
                }
                navigator.engine.close()
                // Closing the engine fails the pending search instead of leaving it waiting on the
                // blocked server.
                pending.await()
            }.exceptionOrNull()
        }
        assertEquals(9, (error as BoraException).code)
    }
}
