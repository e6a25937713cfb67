package unnamed

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.geometry.LatLng
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The customer's parcel delivery, merchant store checkout and favourite vendors, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class StoreJobsTest {
    private fun signedInCustomer(): Ui {
        return Ui.firstStart().click("Customer").click("Create email account").type("Full name", "Amina Wanjiru")
            .type("Email address", "${UUID.randomUUID()}@mail.test").type("Phone", "+254711000111").type("Password", "secret-pass")
            .click("Create account").waitFor("Hello, Amina Wanjiru.").click("Dismiss")
    }

    /** Waits for [text] while the shown payment is polled (every 3 s of the main clock). */
    private fun polled(ui: Ui, text: String) = ui.waitUntil { ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); ui.shows(text) }

    @Test fun parcelIsRoutedQuotedPaidAndTracked() {
        val ui = signedInCustomer()
        ui.click("Delivery options").waitFor("Your delivery").waitFor("Choose locations")
        // The stops are tapped on the screen's map, zoomed out: a point east of Nairobi is refused, then the pickup and the drop-off.
        repeat(5) { ui.click("Zoom out") }
        ui.tapMap(LatLng(-1.29, 36.95)).waitFor("This location is outside the Nairobi map coverage.")
        ui.tapMap(LatLng(-1.30, 36.76)).tapMap(LatLng(-1.25, 36.86))
        ui.type("Packages", "2").type("Grams per package", "half")
        ui.waitFor("Enter each package's weight in grams.")
        ui.type("Grams per package", "500").waitFor(" min estimate")
        assertTrue(ui.texts().any { Regex("\\d+\\.\\d km · \\d+ min estimate").matches(it) })
        // The mode chip routes the parcel again for that mode.
        val estimate = { ui.texts().single { it.endsWith(" min estimate") } }
        val onFoot = estimate()
        ui.click("Motorcycle").waitUntil { ui.shows(" min estimate") && estimate() != onFoot }
        // Sent without paying, home shows the request; paid from its card, the payment is followed and the card shows it paid.
        ui.waitFor("Pay KES").click("Send request").waitFor("Your parcel deliveries").waitFor("Awaiting M-Pesa payment")
        // The pickup's address is the place nearest its pin (The Junction Mall, 300 m away).
        assertTrue(ui.texts().any { it.startsWith("Pickup: ") && it.endsWith(" · The Junction Mall") })
        ui.click("Resume M-Pesa payment").waitUntil { ui.vm.currentPayment() != null }
        BackendStandIn.markPaid(ui.vm.currentPayment()!!.id)
        polled(ui, "Finding a courier")
        // A new request starts with no payment and a fresh quote (the sent request spent the last one).
        ui.click("Delivery options").waitFor("Pay KES")
        assertFalse(ui.shows("Confirm the M-Pesa prompt") || ui.shows("Check payment status"))
        ui.click("Pay KES").waitFor("Confirm the M-Pesa prompt on your phone. Never share your PIN.")
        // An unpaid check keeps the prompt. The payment is polled: one not completed on the phone shows as failed, and is
        // tried again as a new payment, whose confirmation shows unasked.
        val first = ui.vm.currentPayment()!!.id
        ui.click("Check payment status").waitUntil { !ui.vm.isBusy() }.waitFor("Confirm the M-Pesa prompt")
        BackendStandIn.markFailed(first)
        polled(ui, "Payment was not completed. You can try again.")
        ui.click("Try M-Pesa again").waitFor("Confirm the M-Pesa prompt on your phone. Never share your PIN.")
        val retried = ui.vm.currentPayment()!!.id
        assertNotEquals(first, retried)
        BackendStandIn.markPaid(retried)
        polled(ui, "Track your request")
        ui.click("Track your request").waitFor("Your parcel deliveries").waitUntil { ui.texts().count { "Finding a courier" in it } == 2 }
    }

    /** A photo as the merchant's image host serves it. */
    private fun png(): ByteArray = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    @Test fun customerOrdersFromAMerchantStore() {
        MainActivityTest.startBackend()
        val merchant = Ui.call("POST", "/v1/auth/login", null, """{"email":"${BackendStandIn.SEEDED_MERCHANT}","password":"${BackendStandIn.SEEDED_PASSWORD}","role":"MERCHANT"}""").jsonObject["token"]!!.jsonPrimitive.content
        val name = "Kikoy ${UUID.randomUUID()}"
        val photos = "http://127.0.0.1:18080/v1/photos/$name"
        Ui.call("POST", "/v1/products", merchant, """{"name":"$name","description":"Cotton beach wrap","priceMinor":90000,"stock":4,"weightGrams":7000,"imageUrl":"$photos-1","galleryUrls":["$photos-2"]}""")
        BackendStandIn.putPhoto("$name-1", png())
        // A search result opens the shop's sheet, and the sheet its store.
        val ui = signedInCustomer().click("Map").type("Search merchants", "Westlands").click("Westlands Books").click("Open store")
        ui.click(name).waitFor("1 of 2").waitFor("4 available").waitFor("KES 900.00")
        // The second photo is not there yet: it fails, and loads on retry once the host has it.
        ui.click("Next photo").waitFor("2 of 2").waitFor("Photo couldn't load")
        BackendStandIn.putPhoto("$name-2", png())
        ui.click("Retry").waitUntil { !ui.shows("Photo couldn't load") && !ui.shows("Loading photo") }
        ui.click("Order item").waitFor("Your order")
        // The drop-off, tapped on the map; the fee is quoted for the shop-to-pin route.
        ui.tapMap(LatLng(-1.2921, 36.8172))
        ui.type("Recipient name", "Amina Wanjiru").type("Recipient phone", "+254711000111").waitFor(" min estimate")
        // Pay shows what M-Pesa will ask: the item and its delivery.
        val pay = Regex("Pay KES ([\\d.,]+) with M-Pesa")
        val total = ui.waitUntil { ui.texts().any { pay in it } }.texts().firstNotNullOf { pay.find(it)?.groupValues?.get(1) }
        val fee = ui.texts().firstNotNullOf { Regex("Items KES 900.00 · Delivery KES ([\\d.,]+)").find(it)?.groupValues?.get(1) }
        val minor = { kes: String -> kes.replace(",", "").toBigDecimal().movePointRight(2).toLong() }
        assertEquals(90000 + minor(fee), minor(total))
        ui.click("Pay KES").waitFor("Confirm the M-Pesa prompt on your phone. Never share your PIN.")
        // The prompt shows while the order is placed: the shop's list has it once the request is through.
        fun placed() = Ui.call("GET", "/v1/orders", merchant).jsonArray.map { it.jsonObject }.singleOrNull { it["title"]!!.jsonPrimitive.content == name }
        val order = ui.waitUntil { placed() != null }.let { placed()!! }
        assertEquals("Amina Wanjiru", order["dropoff"]!!.jsonObject["name"]!!.jsonPrimitive.content)
        // The placed order's fee is the quoted one (weight included), and M-Pesa asks the total shown.
        assertEquals(minor(fee), order["deliveryFeeMinor"]!!.jsonPrimitive.content.toLong())
        assertEquals(minor(total), ui.waitUntil { ui.vm.currentPayment() != null }.vm.currentPayment()!!.amount)
        // Paid, the request shows on home's orders (the checkout was opened from the Map tab).
        BackendStandIn.markPaid(ui.vm.currentPayment()!!.id)
        polled(ui, "Track your request")
        ui.click("Track your request").waitFor("Your orders").waitFor(name).waitFor("Order placed")
        // The delivery point's address is the place nearest its pin.
        ui.waitFor("Amina Wanjiru · +254711000111 · Uhuru Park")
    }

    @Test fun favouriteVendorsAreSavedListedAndRemoved() {
        val ui = signedInCustomer().waitFor("Save merchants from the map to find them here.")
        ui.click("Map").type("Search merchants", "Gikomba").click("Gikomba Fresh").click("Open store")
        ui.click("Save").waitFor("Saved")
        ui.click("Back to home").click("Home").waitFor("Remove Gikomba Fresh from favourites")
        assertFalse(ui.shows("Save merchants from the map"))
        // The favourite card opens the store again, saved; back on home the card removes it.
        ui.click("Open store").waitFor("Gikomba Market, Nairobi").waitFor("Saved")
        ui.back().click("Remove Gikomba Fresh from favourites").waitFor("Save merchants from the map to find them here.")
        assertEquals(0, Ui.call("GET", "/v1/customer/favorites", ui.vm.api!!.bearerToken()).jsonArray.size)
    }
}
