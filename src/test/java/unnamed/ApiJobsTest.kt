/*
 * Exercises the app's API jobs against one backend, started lazily on a free loopback port and
 * shared by every test in the class. Tests sign up fresh accounts with random emails, or sign in
 * the seeded merchant and runner accounts, and drive each job through the app's own request
 * classes. postJson covers endpoints that have no such class. A backend error surfaces as an
 * ApiException, and the failure helper returns its message for comparison.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import android.content.Intent
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's API jobs through its own request classes, against the backend stand-in on a free loopback port. */
@RunWith(RobolectricTestRunner::class)
class ApiJobsTest {
    companion object {
        /**
         * Started on first use with port 0 and then kept for the whole class. Every client is
         * built on its URL.
         */
        val backend: BackendStandIn by lazy { BackendStandIn.start(0) }
        /**
         * A delivery stop used as the address for both orders and parcels.
         */
        val home = Stop("Amina", "+254711000111", "Kilimani", GeoPoint(-1.2921, 36.7856), "MOTORCYCLE")
    }

    private fun client() = ApiClient(backend.url(), true)

    /**
     * A random email makes each sign-up a new account unless the caller passes an email to reuse.
     */
    private suspend fun signedUp(role: Role, email: String = "${UUID.randomUUID()}@mail.test") =
        client().also { it.register(role, "Amina Wanjiru", email, "+254711000111", "secret-pass") }

    /**
     * Seeded accounts are signed in with an empty role and the shared seeded password.
     */
    private suspend fun seeded(email: String) = client().also { it.authenticate("", email, BackendStandIn.SEEDED_PASSWORD) }

    /**
     * Runs the block to completion and returns the ApiException message. Other exceptions
     * propagate, a block that returns normally fails the test, and the throw after fail exists
     * only to satisfy the String return type.
     */
    private fun failure(block: suspend () -> Any?): String {
        try {
            runBlocking { block() }
        } catch (e: ApiException) {
            return e.message!!
        }
        fail("no backend error")
        throw AssertionError()
    }

    /** An order to be paid in cash on delivery (an M-Pesa order waits for its payment). */
    private suspend fun placeOrder(api: ApiClient): Order {
        val product = MarketplaceDashboardLoader(api).load().products[0]
        val order = MarketplaceRequestLambda(api, UUID.randomUUID().toString(), product.id, home, "").invoke() as Order
        assertEquals("PAYMENT_PENDING", order.status)
        // The order returned here was read before checkout, so its status field still says
        // PAYMENT_PENDING.
        MarketplaceSuspendAction(api, order.id, CheckoutOptions("CASH"), 2).runAction()
        return order
    }

    /**
     * Sends the body with the client's authorisation and an Idempotency-Key, which is random
     * unless one is passed in. A 204 reply becomes an empty object because there is no body to
     * decode.
     */
    private suspend fun ApiClient.postJson(path: String, body: JsonObject = JsonObject(emptyMap()), key: String = UUID.randomUUID().toString()): JsonObject = httpClient.post(baseUrl + path) {
        authorize(this)
        header("Idempotency-Key", key)
        contentType(ContentType.Application.Json)
        setBody(body)
    }.let { if (it.status.value == 204) JsonObject(emptyMap()) else it.body() }

    @Test
    fun locationShareJson() {
        // Round-trips a location share through the shared Json instance: fix and epoch survive the
        // trip, and a payload without fix fails with only that field reported missing.
        val request = LocationRequest(7, true, LocationFix(-1.29, 36.82, 5f, 1L), 3)
        val back = ApiClient.json.decodeFromString(LocationRequest.serializer(), ApiClient.json.encodeToString(LocationRequest.serializer(), request))
        assertEquals(request.fix, back.fix)
        assertEquals(3, back.epoch)
        try {
            ApiClient.json.decodeFromString(LocationRequest.serializer(), """{"consent":true,"epoch":3}""")
            fail("a share without its fix")
        } catch (e: kotlinx.serialization.MissingFieldException) {
            assertEquals(listOf("fix"), e.missingFields)
        }
    }

    @Test
    fun signUpAndSignIn() = runBlocking {
        val email = "${UUID.randomUUID()}@mail.test"
        val first = signedUp(Role.CUSTOMER, email)
        assertEquals(Role.CUSTOMER, first.authState!!.account.role)
        val again = client().authenticate("CUSTOMER", email, "secret-pass")
        assertEquals(first.authState!!.account.id, again.account.id)
        assertNotEquals(first.bearerToken(), again.token)
        assertEquals("Wrong email or password.", failure { client().authenticate("CUSTOMER", email, "wrong-pass") })
        // Another role's account for the same email must use the same password.
        assertEquals("Use the password of your other account with this email.",
            failure { client().register(Role.RUNNER, "Amina", email, "", "other-pass") })
        assertEquals(Role.RUNNER, client().register(Role.RUNNER, "Amina", email, "", "secret-pass").account.role)
    }

    @Test
    fun settingsOnboardingAndDocuments() = runBlocking {
        val api = signedUp(Role.RUNNER)
        val settings = DeleteAccountAction(api, 6).invoke() as AccountSettings
        assertEquals(settings.account.revision, api.latestRevision)
        assertTrue(settings.items.any { it.required && !it.completed })
        // Onboarding is refused while any required item is incomplete, and the error lists what
        // remains to complete.
        assertTrue(failure { api.submitOnboarding() }.startsWith("Complete: "))

        // Details are saved against the settings version, and each save bumps that version by one.
        // A later save that still uses the old version is refused as a conflict.
        val saved = api.request(AccountDetails(api, mapOf("fullName" to "Amina W", "phone" to "+254711000111"), PaymentMethod.TILL, TransportMode.FOOT, settings.version))
        assertEquals(settings.version + 1, saved.version)
        assertEquals("Amina W", saved.account.fullName)
        assertEquals("Your details changed on another device. Reload before submitting.",
            failure { AccountDetails(api, emptyMap(), PaymentMethod.TILL, TransportMode.FOOT, settings.version).invoke() })

        // The file holds 2 048 bytes whose values wrap every 256. The upload is tied to the saved
        // version and bumps it by one again.
        val file = File.createTempFile("identity", ".pdf").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val upload = api.execute(DocumentUploadRequest(api, "IDENTITY", file.path, "application/pdf", saved.version, null, 0))
        assertEquals(saved.version + 1, upload.version)
        // Growing the local file to 5 MB plus one byte leaves the stored document at 2 048 bytes.
        // The same file is then refused when uploaded again.
        file.writeBytes(ByteArray(5 * 1024 * 1024 + 1))
        assertEquals(2048, ApiRequestCoroutine(api, upload.id).fetchEvidence().size)
        // A different runner asking for this upload gets the not-found answer.
        assertEquals("Document not found.", failure { ApiRequestCoroutine(signedUp(Role.RUNNER), upload.id).fetchEvidence() })
        // A real activity and a view model that uses this client open the listed document. The
        // started activity carries the view intent in EXTRA_INTENT, and that intent's content URI
        // reads back the same 2 048 bytes.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Ui.freshFileProviderRoots()
        val viewer = SessionViewModel(activity.application).also { it.api = api }
        // The settings list the upload (the Documents card's rows); the listed document opens in a viewer.
        val listed = (DeleteAccountAction(api, 6).invoke() as AccountSettings).documents.single()
        assertEquals(listOf(upload.id, "IDENTITY", 2048), listOf(listed.id, listed.type, listed.sizeBytes))
        MarketplaceRequestLambda(viewer, listed, activity).invoke()
        val view = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/pdf", view.type)
        assertEquals(2048, activity.contentResolver.openInputStream(view.data!!)!!.readBytes().size)
        try {
            // Only the MIME type differs from the listed document.
            MarketplaceRequestLambda(viewer, DocumentRef(upload.id, mimeType = "text/plain"), activity).invoke()
            fail("a text document opened")
        } catch (e: IllegalStateException) {
            assertEquals("This document format is unavailable.", e.message)
        }
        assertEquals("Choose a document up to 5 MB.", failure { DocumentUploadRequest(api, "VEHICLE", file.path, "application/pdf", upload.version, null, 0).invoke() })

        // Verification needs the token the backend records as mailed to the account's address.
        // After verifying, onboarding is accepted and the profile moves to IN_REVIEW.
        DeleteAccountAction(api, 4).invoke()
        val token = BackendStandIn.mailedTo(api.authState!!.account.email)!!
        ApiRequestCoroutine(api, token).verifyEmail()
        api.submitOnboarding()
        val profile = DeleteAccountAction(api, 5).invoke() as Account
        assertEquals("IN_REVIEW", profile.verificationStatus)
        assertEquals(profile.revision, api.latestRevision)
    }

    @Test
    fun portalPaymentOptionsLogoutAndDelete() = runBlocking {
        val api = signedUp(Role.CUSTOMER)
        assertEquals(43, (DeleteAccountAction(api, 3).invoke() as String).length)
        assertTrue((DeleteAccountAction(api, 2).invoke() as PaymentOptions).methods.contains("MPESA"))

        DeleteAccountAction(api, 1).invoke()
        assertEquals("Your session has ended. Sign in again.", failure { DeleteAccountAction(api, 6).invoke() })
        assertTrue(api.sessionExpired)
        assertNull(api.session)

        // An open order holds the deletion back; the session stays.
        val buyer = signedUp(Role.CUSTOMER)
        placeOrder(buyer)
        assertEquals("Deletion requested. Complete active deliveries or contact support, then retry deletion.", failure { DeleteAccountAction(buyer, 0).invoke() })
        assertFalse(buyer.session == null)

        val email = "${UUID.randomUUID()}@mail.test"
        val leaving = signedUp(Role.CUSTOMER, email)
        // A completed deletion clears the client's session, and the old credentials no longer sign
        // in.
        DeleteAccountAction(leaving, 0).invoke()
        assertNull(leaving.session)
        assertEquals("Wrong email or password.", failure { client().authenticate("CUSTOMER", email, "secret-pass") })
    }

    @Test
    fun dashboardPerRoleAndFavourites() = runBlocking {
        val customer = signedUp(Role.CUSTOMER)
        // The first shop is saved and then unsaved, and the favourites list follows each change. A
        // customer's dashboard shows products but no runner offers.
        val shop = MarketplaceDashboardLoader(customer).load().shops.first()
        customer.save(shop.id)
        val data = MarketplaceDashboardLoader(customer).load()
        assertEquals(listOf(shop.id), data.favorites.map { it.shop.id })
        assertTrue(data.products.isNotEmpty() && data.offers.isEmpty())
        assertEquals(shop.id, customer.unsave(shop.id).id)
        assertTrue(MarketplaceDashboardLoader(customer).load().favorites.isEmpty())

        val order = placeOrder(customer)
        val merchant = MarketplaceDashboardLoader(seeded(BackendStandIn.SEEDED_MERCHANT)).load()
        assertEquals(Role.MERCHANT, merchant.profile.role)
        assertTrue(merchant.orders.any { it.id == order.id } && merchant.shops.isEmpty() && merchant.parcels.isEmpty())

        // The merchant accepts the order and then marks it ready, and after that the seeded runner
        // is offered it.
        orderAction(seeded(BackendStandIn.SEEDED_MERCHANT), order.id, "accept", "", 0)
        orderAction(seeded(BackendStandIn.SEEDED_MERCHANT), order.id, "ready", "", 0)
        val runner = seeded(BackendStandIn.SEEDED_RUNNER)
        assertTrue(MarketplaceDashboardLoader(runner).load().offers.any { it.id == order.id })
        // A runner not yet approved gets no offers.
        val newcomer = MarketplaceDashboardLoader(signedUp(Role.RUNNER)).load()
        assertTrue(newcomer.offers.isEmpty() && newcomer.orders.isEmpty())
        // A fresh account's profile starts at revision 1.
        assertEquals(newcomer.profile.revision, 1L)
    }

    @Test
    fun orderActions() = runBlocking {
        val customer = signedUp(Role.CUSTOMER)
        val merchant = seeded(BackendStandIn.SEEDED_MERCHANT)
        val runner = seeded(BackendStandIn.SEEDED_RUNNER)
        val order = placeOrder(customer)
        // The merchant's view of the accepted order carries no recipient code.
        assertNull(orderAction(merchant, order.id, "accept", "", 0).recipientCode)
        assertEquals("READY", orderAction(merchant, order.id, "ready", "", 0).status)
        // Until the runner accepts the offer, handover fails as if the order did not exist.
        assertEquals("Order not found.", failure { orderAction(runner, order.id, "handover", "", 0) })
        runner.postJson("/v1/runner/offers/${order.id}/accept")
        assertEquals("IN_TRANSIT", orderAction(runner, order.id, "handover", "", 0).status)
        // Delivery checks the recipient code first and then that the cash collected is the full
        // total in minor units. With both correct the order becomes DELIVERED, and the customer's
        // confirmation leaves it DELIVERED.
        assertEquals("The recipient code does not match.", failure { orderAction(runner, order.id, "deliver", "000000x", order.totalMinor) })
        assertEquals("Collect the full amount in cash before delivering.", failure { orderAction(runner, order.id, "deliver", order.recipientCode!!, 1) })
        assertEquals("DELIVERED", orderAction(runner, order.id, "deliver", order.recipientCode!!, order.totalMinor).status)
        assertEquals("DELIVERED", orderAction(customer, order.id, "confirm-delivery", "", 0).status)

        val second = placeOrder(customer)
        // Cancelling before the merchant acts leaves no return for the merchant to receive.
        assertEquals("CANCELLED", orderAction(customer, second.id, "cancel", "", 0).status)
        assertEquals("No return is on its way to your shop.", failure { orderAction(merchant, second.id, "receive-return", "", 0) })
    }

    @Test
    fun parcelShipmentAndPayment() = runBlocking {
        val customer = signedUp(Role.CUSTOMER)
        val runner = seeded(BackendStandIn.SEEDED_RUNNER)
        // The draft is encoded with the app's serializer, so the quote and the parcel request send
        // the same fields; the parcel request adds the quote id.
        val draft = ApiClient.json.encodeToJsonElement(OrderDraft.serializer(), OrderDraft(home, home.copy(location = GeoPoint(-1.2833, 36.8333)), "Books", 1, 800)) as JsonObject
        val quote = customer.httpClient.post(customer.baseUrl + "/v1/customer/parcels/quote") {
            customer.authorize(this)
            contentType(ContentType.Application.Json)
            setBody(draft)
        }.body<ParcelQuote>()
        // Parcels are sent through placeParcelOrder once MarketplaceCoroutine compiles (it needs SessionViewModel).
        val parcelKey = UUID.randomUUID().toString()
        val request = JsonObject(draft + ("quoteId" to JsonPrimitive(quote.id)))
        val parcel = customer.postJson("/v1/customer/parcels", request, parcelKey)
        // Posting the same body under the same Idempotency-Key returns an equal response.
        assertEquals(parcel, customer.postJson("/v1/customer/parcels", request, parcelKey))
        val id = parcel["id"]!!.jsonPrimitive.content
        // The parcel can be looked up by the request key it was created with.
        assertEquals(id, ApiRequestCoroutine(customer, parcelKey).fetchParcelLookup().id)
        // A request key that is not one plain path segment is refused before any request is sent.
        val paged = ApiRequestCoroutine(customer, "$parcelKey?page=2")
        assertThrows(IllegalArgumentException::class.java) { runBlocking { paged.fetchParcelLookup() } }
        assertThrows(IllegalArgumentException::class.java) { runBlocking { paged.fetchOrderLookup() } }
        val code = parcel["deliveryCode"]!!.jsonPrimitive.content
        // The parcel's mobile payment stays PENDING until the backend marks it paid.
        val paymentId = (MarketplaceRequestLambda(customer, UUID.randomUUID().toString(), "PARCEL", id, "0712345678").invoke() as MobilePayment).id
        assertEquals("PENDING", ApiRequestCoroutine(customer, paymentId).fetchMobilePayment().status)
        // Couriers see the parcel once it is paid.
        assertEquals("This offer was taken.", failure { runner.postJson("/v1/runner/offers/$id/accept") })
        BackendStandIn.markPaid(paymentId)
        assertEquals("CONFIRMED", ApiRequestCoroutine(customer, paymentId).fetchMobilePayment().status)
        runner.postJson("/v1/runner/offers/$id/accept")
        shipmentAction(runner, id, "pickup", "", 0)
        assertEquals("The recipient code does not match.", failure { shipmentAction(runner, id, "deliver", "wrong", 0) })
        // Delivery needs the deliveryCode from the creation response; a wrong code is refused.
        shipmentAction(runner, id, "deliver", code, 0)
        shipmentAction(customer, id, "confirm-delivery", "", 0)
        // The customer's dashboard then lists this single parcel as DELIVERED.
        assertEquals("DELIVERED", MarketplaceDashboardLoader(customer).load().parcels.single().status)
    }
}
