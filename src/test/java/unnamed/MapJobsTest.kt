package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import unnamed.Ui.Companion.str
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.geometry.LatLng
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The map from MainActivity: the customer's shop pins and the attribution, the business location picker's map. */
@RunWith(RobolectricTestRunner::class)
class MapJobsTest {
    @Test fun customerMapShowsShopPinsAndATappedPinOpensItsShop() {
        val ui = Ui.firstStart().click("Customer")
        ui.click("Create email account").type("Full name", "Amina Wanjiru").type("Email address", "c-${UUID.randomUUID()}@mail.test")
            .type("Phone", "+254711000111").type("Password", "secret-pass").click("Create account").waitFor("Hello, Amina Wanjiru.").click("Dismiss")
        ui.click("Map")
        // The shops inside the coverage are pins (once the shops are fetched); the map loaded and nothing is refused.
        ui.waitUntil { ui.map().pins.map { it.latitude to it.longitude }.containsAll(listOf(-1.2833 to 36.8333, -1.2644 to 36.8031)) }
        assertFalse(ui.shows("Map temporarily unavailable") || ui.shows("outside the Nairobi map coverage"))
        // The attribution opens the self-hosted map data's attribution page, OpenStreetMap's copyright page.
        ui.click("© OpenStreetMap contributors").startedIntent().let { assertEquals(listOf(Intent.ACTION_VIEW, "https://www.openstreetmap.org/copyright"), listOf(it.action, it.dataString)) }
        ui.tapMap(LatLng(-1.2830, 36.8333)).waitFor("Gikomba Market, Nairobi")
    }

    @Test fun businessLocationPickerRefusesAPointOutsideCoverageAndTakesATappedOne() {
        val ui = Ui.firstStart().click("Merchant")
        val email = "${UUID.randomUUID()}@shop.test"
        ui.click("Create email account").type("Full name", "Wanjiku Traders").type("Email address", email)
            .type("Phone (optional)", "+254711222333").type("Password", "secret-pass")
        ui.click("Create account").waitFor("Approval: NOT_SUBMITTED").click("Dismiss").click("Complete verification").waitFor("Business location")
        // The place search: too short a query is refused; a place found and picked sets the pin and the address.
        ui.click("Search or adjust business pin").type("Search place or address", "ki").waitFor("Enter at least three characters to search.")
        ui.type("Search place or address", "Yaya").click("Yaya Centre")
        ui.waitUntil { ui.texts().containsAll(listOf("Pin latitude -1.2927", "Pin longitude 36.7874")) && ui.texts().any { it.startsWith("Address ") && it.endsWith(" Yaya Centre") } }
        ui.type("Address", "Biashara Street")
        // A tap outside the coverage (the map zoomed out) is refused by the search too: the pin stays; a typed point outside cannot be used.
        repeat(7) { ui.click("Zoom out") }
        ui.tapMap(LatLng(-1.5170, 37.2630)).waitFor("This location is outside the Nairobi map coverage.").waitFor("This pin is outside Nairobi test coverage.")
        assertTrue(ui.shows("Pin latitude -1.2927"))
        assertFalse(ui.type("Pin latitude", "-1.5170").enabled("Use this location"))
        // The refused point is not shown: the map is back on the city centre, and a tap there, inside the coverage,
        // picks it and lists the places near it.
        ui.tapMap(LatLng(-1.29, 36.82)).waitFor("Uhuru Park").waitUntil { ui.enabled("Use this location") }
        assertFalse(ui.shows("outside the Nairobi map coverage"))
        // "Show my current location": a fix outside the coverage is refused, one inside centres the map on it.
        val locations = shadowOf(ui.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        fun fix(latitude: Double, longitude: Double) = locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; accuracy = 5f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        fix(-4.04, 39.66)
        ui.click("Show my current location").waitFor("Your position is outside Nairobi test coverage.")
        fix(-1.2864, 36.8172)
        ui.click("Show my current location").waitUntil { ui.map().map.cameraPosition.target.let { it.latitude == -1.2864 && it.longitude == 36.8172 } }
        assertFalse(ui.shows("Your position is outside"))
        ui.click("Use this location").waitFor("Biashara Street")
        // Saved, the point is the shop's pin and the address its pickup address.
        ui.click("Save progress").waitFor("Your details have been saved.")
        val token = Ui.login(email, "secret-pass", "MERCHANT")
        val shop = (Ui.call("GET", "/v1/shops", token) as JsonArray).single { it.str("ownerId") == Ui.call("GET", "/v1/profile", token).str("id") }
        assertEquals("Biashara Street", shop.str("address"))
        assertEquals(-1.29, shop.jsonObject["location"]!!.str("latitude").toDouble(), 1e-6)
        assertEquals(36.82, shop.jsonObject["location"]!!.str("longitude").toDouble(), 1e-6)
    }
}
