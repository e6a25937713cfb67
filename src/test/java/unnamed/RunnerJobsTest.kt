package unnamed

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import java.time.Duration
import java.time.Instant
import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import unnamed.Ui.Companion.call
import unnamed.Ui.Companion.str

/** The runner's jobs from MainActivity: the dashboard's delivery requests, assignments and reviews, and the Map tab's route screen. */
@RunWith(RobolectricTestRunner::class)
class RunnerJobsTest {
    private fun runner(): Ui {
        val ui = Ui.firstStart()
        // A role or session another test left behind is let go first.
        ui.vm.signOut(true)
        ui.click("Runner").type("Email address", BackendStandIn.SEEDED_RUNNER).type("Password", BackendStandIn.SEEDED_PASSWORD)
        return ui.click("Sign in with email").click("Dismiss").waitFor("Delivery requests")
    }

    /** A second later, the device's location manager reports a GPS fix (updates come at most once a second). */
    private fun fix(latitude: Double, longitude: Double) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        shadowOf(locationManager()).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude; it.longitude = longitude; it.accuracy = 5f; it.time = System.currentTimeMillis()
            it.elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
    }

    private fun locationManager() = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Test fun runnerTakesAnOfferAndDeliversTheCashOrder() {
        MainActivityTest.startBackend()
        // The other parties over HTTP: a customer orders from the shop and picks cash at checkout; the shop readies it.
        val title = "Charcoal sack " + UUID.randomUUID().toString().take(6)
        val shop = Ui.login(BackendStandIn.SEEDED_MERCHANT, BackendStandIn.SEEDED_PASSWORD, "MERCHANT")
        call("POST", "/v1/products", shop, """{"name":"$title","priceMinor":90000,"stock":4,"weightGrams":3000}""")
        val customer = call("POST", "/v1/auth/register", null, """{"email":"${UUID.randomUUID()}@mail.test","password":"secret-pass","fullName":"Amina Yusuf","role":"CUSTOMER"}""").str("token")
        val product = (call("GET", "/v1/products", customer) as JsonArray).first { it.str("name") == title }.str("id")
        fun order(product: String, address: String, latitude: Double, longitude: Double) = call("POST", "/v1/orders", customer, """{"productId":"$product","delivery":{"name":"Amina","phone":"+254711000111","address":"$address","location":{"latitude":$latitude,"longitude":$longitude}}}""").also {
            call("POST", "/v1/checkout/quote", customer, """{"orderId":"${it.str("id")}","options":{"paymentMethod":"CASH"},"promoCode":""}""")
            for (action in listOf("accept", "ready")) call("POST", "/v1/orders/${it.str("id")}/actions", shop, """{"action":"$action"}""")
        }
        val order = order(product, "Kilimani", -1.29, 36.78)
        val id = order.str("id")
        // A second order, to Kawangware, is this runner's already.
        val other = "Githeri pot " + UUID.randomUUID().toString().take(6)
        val otherProduct = call("POST", "/v1/products", shop, """{"name":"$other","priceMinor":40000,"stock":4,"weightGrams":2000}""").str("id")
        call("POST", "/v1/runner/offers/${order(otherProduct, "Kawangware", -1.2833, 36.75).str("id")}/accept", Ui.login(BackendStandIn.SEEDED_RUNNER, BackendStandIn.SEEDED_PASSWORD, "RUNNER"))
        val signedIn = Instant.now()
        val ui = runner()
        // The signed-in runner's presence is shared with the backend.
        val runnerToken = Ui.login(BackendStandIn.SEEDED_RUNNER, BackendStandIn.SEEDED_PASSWORD, "RUNNER")
        ui.waitUntil { call("GET", "/v1/profile", runnerToken).let { "lastSeenAt" in it.jsonObject && Instant.parse(it.str("lastSeenAt")) >= signedIn } }
        // The offer is taken and stays on the dashboard: its card's payout line shows it accepted.
        ui.click("Accept", title).waitUntil { ui.texts().dropWhile { it != title }.firstOrNull { it.startsWith("KES ") }?.endsWith("Accepted") == true }
        // Once the shop hands it over, its order card's route to the recipient starts at the device (in Westlands), though
        // the other offer's route to its recipient was picked last.
        call("POST", "/v1/orders/$id/actions", shop, """{"action":"handover"}""")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        fix(-1.2676, 36.8108)
        ui.click("Refresh").click("Route to recipient", other).click("Route to recipient", "Confirm delivery")
        ui.click("Route from my device to assigned recipient").waitFor("5914 m · ")
        // Then the runner delivers: a wrong recipient code gets the backend's error.
        ui.click("Home").type("Cash collected (KES)", "%.2f".format(order.str("totalMinor").toLong() / 100.0))
        val code = order.str("recipientCode")
        ui.type("Recipient delivery code", if (code == "000000") "111111" else "000000").click("Confirm delivery", title).waitFor("The recipient code does not match.")
        // Delivered, the order leaves the offers and the assignments.
        ui.type("Recipient delivery code", code).click("Confirm delivery", title).waitUntil { !ui.shows(title) }
        assertEquals("DELIVERED", (call("GET", "/v1/orders", customer) as JsonArray).first { it.str("id") == id }.str("status"))
        // The customer's review reaches the runner's dashboard.
        call("POST", "/v1/orders/$id/review", customer, """{"rating":5,"comment":"Careful with the sack"}""")
        ui.click("Refresh").waitFor("Careful with the sack")
    }

    @Test fun routeIsCalculatedAndNavigatedOnTheMapTab() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val ui = runner().click("Map").waitFor("Route options")
        // A point outside the service area gets the routing rule's error.
        ui.type("Pickup latitude", "-1.2676").type("Pickup longitude", "36.9500")
        ui.type("Destination latitude", "-1.2864").type("Destination longitude", "36.8172")
        ui.click("Confirm points and calculate route").waitFor("Both points must be inside the Nairobi test region.")
        ui.type("Pickup longitude", "36.8108").click("FOOT").waitFor("\u2713 FOOT")
        ui.click("Confirm points and calculate route").waitFor(" min estimate")
        ui.click("Start navigation").waitFor("Stop navigation")
        // A location fix along the route feeds the engine; the guidance line shows the distance left.
        fix(-1.2700, 36.8120)
        ui.waitFor(" m remaining · fix age ")
        // A fix at the destination completes the route: the arrival shows.
        fix(-1.2864, 36.8172)
        ui.waitFor("Arrived")
        // Stopping stops the native engine's navigation too: arrived (3) goes back to a ready route (1); the arrival goes.
        val listener = shadowOf(locationManager()).locationUpdateListeners.first()
        val navigator = LocationListenerAdapter::class.java.getDeclaredField("navigator").apply { isAccessible = true }.get(listener) as LocationNavigator
        ui.click("Stop navigation").waitFor("Start navigation")
        assertEquals(1, navigator.engine.getSnapshot().statusCode)
        assertFalse(ui.shows("Arrived"))
    }
}
