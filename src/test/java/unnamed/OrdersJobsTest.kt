/*
 * Runs the customer's order and parcel lists on the Home tab end to end. The helpers call the
 * backend over HTTP to create orders and parcels and move them through payment, merchant actions
 * and runner pickup. `signedIn` then starts the app and signs the same customer in through the UI.
 * Each test checks which cards a status filter shows and reads the backend's status after acting
 * in the UI. The three tokens are lazy, and each test's first backend call uses `customer`, whose
 * initializer starts the backend.
 */
package unnamed

import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.UUID
import unnamed.Ui.Companion.call
import unnamed.Ui.Companion.str
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The customer's orders and parcels on the Home tab, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class OrdersJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test registers a fresh customer under its
     * own random address and sees only its own orders and parcels.
     */
    private val email = "${UUID.randomUUID()}@mail.test"
    /**
     * The delivery stop for orders, and the pickup for parcels; `parcel` copies it with another
     * name as the dropoff.
     */
    private val stop = """{"name":"Amina","phone":"+254711000111","address":"Kilimani","location":{"latitude":-1.29,"longitude":36.78}}"""


    /**
     * All seeded accounts sign in with SEEDED_PASSWORD; the role must match the account, and the
     * token field of the reply is returned.
     */
    private fun login(email: String, role: String) = call("POST", "/v1/auth/login", null, """{"email":"$email","password":"${BackendStandIn.SEEDED_PASSWORD}","role":"$role"}""").str("token")

    /**
     * Lazy, so the backend starts on first use. Registering with this test's email and password
     * also lets `signedIn` log in through the form later.
     */
    private val customer by lazy {
        MainActivityTest.startBackend()
        call("POST", "/v1/auth/register", null, """{"email":"$email","password":"secret-pass","fullName":"Amina Wanjiru","phone":"+254711000111","role":"CUSTOMER"}""").str("token")
    }
    /**
     * The merchant and runner sign in only in tests that need them, after `customer` has started
     * the backend.
     */
    private val merchant by lazy { login(BackendStandIn.SEEDED_MERCHANT, "MERCHANT") }
    private val runner by lazy { login(BackendStandIn.SEEDED_RUNNER, "RUNNER") }

    /** The customer pays an order or parcel with M-Pesa and the network confirms it. */
    private fun pay(kind: String, id: String) =
        BackendStandIn.markPaid(call("POST", "/v1/payments/mpesa", customer, """{"method":"MPESA","phone":"0711000111","kind":"$kind","subjectId":"$id"}""").str("id"))

    /** The customer orders the catalogue product [name] (unpaid); returns its id. */
    private fun order(name: String): String {
        // Finds the product by display name; `first` throws NoSuchElementException if no product
        // has that name.
        val product = (call("GET", "/v1/products", customer) as JsonArray).first { it.str("name") == name }
        // Nothing pays for the order here, so it stays unpaid unless `pay` is called.
        return call("POST", "/v1/orders", customer, """{"productId":"${product.str("id")}","delivery":$stop}""").str("id")
    }

    /** A paid order the shop prepared and a runner carries. */
    private fun orderInTransit(name: String) = order(name).also { id ->
        pay("ORDER", id)
        // The merchant's actions run in list order, accept before ready, before the runner takes
        // the offer.
        for (action in listOf("accept", "ready")) call("POST", "/v1/orders/$id/actions", merchant, """{"action":"$action"}""")
        call("POST", "/v1/runner/offers/$id/accept", runner)
        // After the runner's handover the order is on its way; the default filter lists it at
        // stage 4 of 5.
        call("POST", "/v1/orders/$id/actions", runner, """{"action":"handover"}""")
    }

    /** A parcel request (unpaid); returns the parcel. */
    private fun parcel(description: String): JsonElement {
        // A JSON body without its braces, so the same fields go alone to the quote and, with
        // quoteId added, to the request. The first of the four quotes opens the key inside a raw
        // string.
        val draft = """"pickup":$stop,"dropoff":${stop.replace("Amina", "Baraka")},"description":"$description","count":1,"weight":800"""
        // The quote's id is passed on so the parcel request is tied to this priced quote.
        val quote = call("POST", "/v1/customer/parcels/quote", customer, "{$draft}").str("id")
        // Returns the whole parcel, so tests can read its id, trackingNumber and deliveryCode.
        return call("POST", "/v1/customer/parcels", customer, """{$draft,"quoteId":"$quote"}""")
    }

    /**
     * The customer's list at `path` (orders or parcels) gives the status; `first` throws if the id
     * is not listed.
     */
    private fun status(path: String, id: String) = (call("GET", path, customer) as JsonArray).first { it.str("id") == id }.str("status")

    private fun signedIn(): Ui {
        val ui = Ui.firstStart()
        // A role or session left by an earlier test is dropped first, so the role screen with
        // Customer shows.
        ui.vm.signOut(true)
        ui.click("Customer").type("Email address", email).type("Password", "secret-pass").click("Sign in with email").click("Dismiss")
        // Returns once the Home tab's order list heading has appeared.
        return ui.waitFor("Your orders")
    }

    /**
     * One order in transit and one unpaid. The default filter shows only the first, at stage 4 of
     * 5. Preparing shows only the unpaid one, awaiting payment. Returned shows neither.
     */
    @Test fun ordersAreListedByStatusFilter() {
        orderInTransit("Nairobi street atlas")
        order("Sukuma wiki bundle")
        // The default filter keeps the orders on their way.
        val ui = signedIn().waitFor("Nairobi street atlas").waitFor("On the way to you").waitFor("Delivery stage 4 of 5")
        assertFalse(ui.shows("Sukuma wiki bundle"))
        ui.click("Preparing", exact = true).waitFor("Sukuma wiki bundle").waitFor("Awaiting M-Pesa payment")
        assertFalse(ui.shows("Nairobi street atlas"))
        ui.click("Returned", exact = true).waitFor("No orders match this status.")
        assertFalse(ui.shows("Sukuma wiki bundle"))
    }

    /**
     * Three paid orders at stages 1, 2 and 3 (placed, accepted, accepted and readied), plus a
     * fourth the customer cancels at once. Preparing lists the first three and leaves out the
     * cancelled one.
     */
    @Test fun preparingKeepsTheOrdersBeforeTheCourierEachWithItsStage() {
        val placed = order("Sukuma wiki bundle")
        pay("ORDER", placed)
        val accepted = order("Tomatoes 1 kg").also { pay("ORDER", it) }
        call("POST", "/v1/orders/$accepted/actions", merchant, """{"action":"accept"}""")
        val ready = order("Nairobi street atlas").also { pay("ORDER", it) }
        for (action in listOf("accept", "ready")) call("POST", "/v1/orders/$ready/actions", merchant, """{"action":"$action"}""")
        // The fourth order is created inline and cancelled by the customer, so no variable keeps
        // its id.
        call("POST", "/v1/orders/${order("Sukuma wiki bundle")}/actions", customer, """{"action":"cancel"}""")
        val ui = signedIn().click("Preparing", exact = true).waitFor("Ready for courier pickup")
        for (line in listOf("Order placed", "Delivery stage 1 of 5", "Merchant is preparing your order", "Delivery stage 2 of 5", "Delivery stage 3 of 5")) ui.waitFor(line)
        assertFalse(ui.shows("CANCELLED"))
        // The customer cancels the ready order its card offers to cancel.
        ui.click("Cancel", card = "Ready for courier pickup").waitUntil { !ui.shows("Ready for courier pickup") }
        assertEquals("CANCELLED", status("/v1/orders", ready))
        // A cancelled order shows its stage without a stage line.
        ui.click("Cancelled", exact = true).waitFor("CANCELLED · Gikomba Fresh")
        assertFalse(ui.shows("Delivery stage"))
    }

    /**
     * The order is never paid before sign-in. The UI's resume action creates the payment, markPaid
     * confirms it, and after a refresh the order is at stage 1 and can be cancelled.
     */
    @Test fun unpaidOrderIsPaidAndThenCancelled() {
        val id = order("Tomatoes 1 kg")
        val ui = signedIn().click("Preparing", exact = true)
        // A click while the sign-in's loading still runs is dropped (one action at a time).
        ui.waitUntil { !ui.vm.isBusy() }.click("Resume M-Pesa payment").waitUntil { ui.vm.currentPayment() != null }
        // The network confirms the prompt; the refreshed list shows the order placed with its shop.
        BackendStandIn.markPaid(ui.vm.currentPayment()!!.id)
        // After the cancel, Preparing is empty because this order was the customer's only one.
        ui.click("Refresh").waitFor("Order placed").waitFor("Delivery stage 1 of 5").click("Cancel", exact = true).waitFor("No orders match this status.")
        assertEquals("CANCELLED", status("/v1/orders", id))
    }

    /**
     * Confirming receipt moves the order in transit out of the default filter (now empty) into
     * Delivered, at stage 5 of 5.
     */
    @Test fun deliveredOrderIsConfirmedReceived() {
        val id = orderInTransit("Tomatoes 1 kg")
        val ui = signedIn().click("Confirm delivery received").waitFor("Confirm delivery received?").click("Confirm received")
        ui.waitFor("No orders are on the way to you right now.")
        assertEquals("DELIVERED", status("/v1/orders", id))
        ui.click("Delivered", exact = true).waitFor("Tomatoes 1 kg").waitFor("Delivery stage 5 of 5")
    }

    /**
     * Two parcels, one unpaid and one paid. The default filter shows both, the unpaid one with the
     * resume action and the paid one at stage 1 of 4. Awaiting pickup shows only the paid one.
     */
    @Test fun parcelsAreListedWithTheirStage() {
        // Only the tracking number is kept, because the test matches the unpaid parcel by that
        // text alone.
        val waiting = parcel("Books").str("trackingNumber")
        val paid = parcel("Shoes")
        pay("PARCEL", paid.str("id"))
        // Active parcels: the unpaid one awaits its payment, the paid one a courier.
        val ui = signedIn().waitFor(waiting).waitFor("Resume M-Pesa payment").waitFor("Finding a courier").waitFor("Delivery stage 1 of 4")
        ui.click("Awaiting pickup", exact = true).waitFor(paid.str("trackingNumber"))
        assertFalse(ui.shows(waiting))
    }

    /**
     * A paid parcel the runner has accepted shows its recipient code at stage 2 of 4. The customer
     * confirms the handover (IN_TRANSIT), then confirms receipt (DELIVERED), which empties the
     * active list.
     */
    @Test fun parcelIsHandedOverAndConfirmedReceived() {
        val parcel = parcel("Books")
        val id = parcel.str("id")
        pay("PARCEL", id)
        call("POST", "/v1/runner/offers/$id/accept", runner)
        val ui = signedIn().waitFor("Recipient code: " + parcel.str("deliveryCode")).waitFor("Delivery stage 2 of 4")
        ui.click("Confirm pickup handover").waitFor("On the way to the recipient")
        assertEquals("IN_TRANSIT", status("/v1/customer/parcels", id))
        ui.click("Confirm parcel received").waitFor("Confirm parcel received?").click("Confirm received").waitFor("No active parcel deliveries.")
        assertEquals("DELIVERED", status("/v1/customer/parcels", id))
    }
}
