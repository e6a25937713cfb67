/*
 * Drives SessionViewModel, taken from a MainActivity that Robolectric builds, through sign-in,
 * registration, quoting, parcel orders, payments, onboarding and picked documents, against the
 * backend started before each test. Most actions run as coroutines that resume on the main looper,
 * so a test starts an action and then calls `await`, which turns the looper until a flag such as
 * isBusy or verifying clears. Other tests call the app's suspend actions directly under
 * runBlocking. The remembered role lives in shared preferences across tests, so it is cleared
 * before each test and several tests end with signOut(true).
 */
package unnamed

import android.accounts.Account as DeviceAccount
import android.accounts.AccountManager
import io.ktor.client.request.header
import io.ktor.client.request.post
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The session jobs from MainActivity's view model against the backend stand-in on the configured loopback port. */
@RunWith(RobolectricTestRunner::class)
class SessionViewModelTest {
    @Before fun startBackend() {
        // Clearing the remembered role makes each new activity open on the role screen. commit
        // writes synchronously, before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("login-role", 0).edit().clear().commit()
        MainActivityTest.startBackend()
    }

    /**
     * Each call builds and sets up a new MainActivity and returns its view model; tests that need
     * two sessions call it twice.
     */
    private fun start(): SessionViewModel = Robolectric.buildActivity(MainActivity::class.java).setup().get().viewModel

    /** Runs the main looper, its clock 50 ms on a turn, until [done] holds (the view model's coroutines resume there). */
    private fun await(done: () -> Boolean) {
        // A ten-second wall-clock limit; `check` throws IllegalStateException("timed out"), so a
        // condition that never holds fails the test instead of hanging.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Moving the looper's clock 50 ms on each turn also runs delayed tasks. The short
            // sleep gives work on other threads time between turns.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }

    /**
     * Fills the register form and registers, then waits until the view model is no longer busy.
     * The random default email keeps repeated registrations apart, and returning `this` allows
     * chaining after `start()`.
     */
    private fun SessionViewModel.registered(role: Role, email: String = "${UUID.randomUUID()}@mail.test"): SessionViewModel {
        switchRole(role)
        fieldValues.putAll(mapOf("fullName" to "Amina Wanjiru", "email" to email, "phone" to "+254711000111", "password" to "secret-pass"))
        register()
        await { !isBusy() }
        return this
    }

    /**
     * Roles screen, then MERCHANT opens login and registering reaches HOME. signOut(false) returns
     * to ROLES with no api. A wrong password shows the error and stays on LOGIN, and login with
     * the form's fields reaches HOME.
     */
    @Test fun rolesRegisterEmailSignInAndSignOut() {
        val email = "${UUID.randomUUID()}@mail.test"
        val vm = start()
        assertEquals(Screen.ROLES, vm.screen)
        vm.switchRole(Role.MERCHANT)
        assertEquals(Screen.LOGIN, vm.screen)
        vm.registered(Role.MERCHANT, email)
        assertEquals(Screen.HOME, vm.screen)
        assertEquals(Role.MERCHANT, vm.account!!.role)
        assertEquals(email, vm.settings!!.account.email)

        vm.signOut(false)
        assertEquals(Screen.ROLES, vm.screen)
        assertNull(vm.api)
        vm.switchRole(Role.MERCHANT)
        vm.signInWithEmail(email, "wrong-pass")
        await { !vm.isBusy() }
        assertEquals("Wrong email or password.", vm.errorText)
        assertEquals(Screen.LOGIN, vm.screen)
        vm.fieldValues.putAll(mapOf("email" to email, "password" to "secret-pass"))
        vm.login()
        await { !vm.isBusy() }
        assertNull(vm.errorText)
        assertEquals(Screen.HOME, vm.screen)

        // A registration the backend refuses shows its message and leaves the login screen.
        val other = start().also { it.signOut(true) }
        other.switchRole(Role.RUNNER)
        other.fieldValues.putAll(mapOf("fullName" to "Baraka", "email" to "${UUID.randomUUID()}@mail.test", "password" to "short"))
        other.register()
        await { !other.isBusy() }
        assertEquals("Use a password of at least 8 characters.", other.errorText)
        assertEquals(Screen.LOGIN, other.screen)
    }

    /**
     * For each role, a fresh registration reaches HOME with a single cached account of that role,
     * and only customers get a list of shops.
     */
    @Test fun dashboardPerRoleAndRememberedRole() {
        for (role in Role.entries) {
            val vm = start().registered(role)
            assertNull(vm.errorText)
            assertEquals(Screen.HOME, vm.screen)
            assertEquals(role, vm.accountCache.entries.keys.single())
            assertEquals(1, vm.completedOrders.intValue)
            // Customers browse the shops; merchants and runners get none.
            assertEquals(role == Role.CUSTOMER, vm.placeList.isNotEmpty())
            assertNotNull(vm.settings)
        }
        // The last sign-in (a runner) is remembered: the next start opens its login screen.
        val next = start()
        assertEquals(Screen.LOGIN, next.screen)
        assertEquals(Role.RUNNER, next.role)
        // A clean sign-out forgets it.
        next.signOut(true)
        // After signOut(true), a new start opens ROLES again.
        assertEquals(Screen.ROLES, start().screen)
    }

    /**
     * With coordinates only, the quote asks for a package count; with a count, for a weight; with
     * both, it prices a positive total and records the key built from the inputs. Any later field
     * change clears both quote and key.
     */
    @Test fun quoteInputsAreCheckedAndPriced() {
        val vm = start().registered(Role.CUSTOMER)
        mapOf("pickupLatitude" to "-1.2921", "pickupLongitude" to "36.7856", "dropoffLatitude" to "-1.2644", "dropoffLongitude" to "36.8031")
            .forEach { (field, value) -> vm.putOrderField(field, value) }
        vm.refreshQuote(false)
        // The quote's work ends when `verifying` clears, so that flag is what the test waits for,
        // not isBusy.
        await { !vm.verifying.value }
        assertEquals("Enter a whole package count.", vm.lastNotice.value)
        vm.putOrderField("count", "2")
        vm.refreshQuote(false)
        await { !vm.verifying.value }
        assertEquals("Enter each package's weight in grams.", vm.lastNotice.value)
        vm.putOrderField("weight", "500")
        vm.refreshQuote(false)
        await { !vm.verifying.value }
        assertNull(vm.lastNotice.value)
        assertTrue(vm.pickupQuote.value!!.totalMinor > 0)
        assertEquals(vm.buildQuoteKey(false), vm.quoteKey)
        // A changed input drops the quote.
        vm.putOrderField("count", "3")
        assertNull(vm.pickupQuote.value)
        assertNull(vm.quoteKey)
    }

    @Test fun orderSyncRestoresThePendingOperation() {
        val vm = start().registered(Role.CUSTOMER)
        mapOf("pickupLatitude" to "-1.2921", "pickupLongitude" to "36.7856", "dropoffLatitude" to "-1.2644", "dropoffLongitude" to "36.8031", "count" to "2", "weight" to "700")
            .forEach { (field, value) -> vm.putOrderField(field, value) }
        vm.refreshQuote(false)
        await { !vm.verifying.value }
        val api = vm.api!!
        val key = UUID.randomUUID().toString()
        // placeParcelOrder returns a suspend function that runs when invoked. `key` is the
        // request's Idempotency-Key, which `orderSync` later uses to find the parcel.
        val parcel = runBlocking { api.placeParcelOrder(vm.buildOrderDraft(), key, vm.pickupQuote.value!!.id)() }
        val payment = (runBlocking { MarketplaceRequestLambda(api, UUID.randomUUID().toString(), "PARCEL", parcel.id, "0711000111").invoke() } as MobilePayment).id
        // After a restart the form is empty; the pending operation's keys bring the parcel and its payment back.
        vm.orderForm.clear()
        vm.pendingOtp = "op-1"
        vm.operationPrefs.edit().putString("op-1:subject", key).putString("op-1:payment", payment).commit()
        runBlocking { orderSync(vm, vm.account!!.id, false) }
        assertTrue(vm.otpCode.value.mpesaAvailable)
        // The form is refilled from the parcel found by its key: count 2, weight 700 and the
        // dropoff latitude come back.
        assertEquals(listOf("2", "700", "-1.2644"), listOf(vm.orderForm["count"], vm.orderForm["weight"], vm.orderForm["dropoffLatitude"]))
        assertEquals(payment to "PENDING", vm.receipt!!.id to vm.receipt!!.status)
        BackendStandIn.markPaid(payment)
        // Once the payment is marked paid, await turns the looper until the restored receipt reads
        // CONFIRMED.
        await { vm.receipt!!.status == "CONFIRMED" }
        // A new parcel request is quoted afresh, though the restored operation showed its route.
        vm.sendParcel()
        vm.refreshQuote(false)
        await { !vm.verifying.value }
        assertNotNull(vm.pickupQuote.value)
        // A clean sign-out forgets the remembered role for the next test's start.
        vm.signOut(true)
    }

    @Test fun parcelOrderAndSavedShops() {
        val vm = start().registered(Role.CUSTOMER)
        mapOf("pickupLatitude" to "-1.2921", "pickupLongitude" to "36.7856", "dropoffLatitude" to "-1.2644", "dropoffLongitude" to "36.8031", "count" to "1", "weight" to "300")
            .forEach { (field, value) -> vm.putOrderField(field, value) }
        vm.refreshQuote(false)
        await { !vm.verifying.value }
        val api = vm.api!!
        val key = UUID.randomUUID().toString()
        val place = api.placeParcelOrder(vm.buildOrderDraft(), key, vm.pickupQuote.value!!.id)
        val parcel = runBlocking { place() }
        // The parcel is found under its Idempotency-Key.
        assertEquals(parcel.id, runBlocking { ApiRequestCoroutine(api, key).fetchParcelLookup() }.id)
        val shop = vm.placeList.first()
        // toggleSaved returns a suspend action, so nothing changes until it is invoked; two
        // toggles leave the shop unsaved again.
        runBlocking { vm.toggleSaved(shop)() }
        assertTrue(vm.isSaved(shop.id))
        runBlocking { vm.toggleSaved(shop)() }
        assertTrue(!vm.isSaved(shop.id))
        vm.signOut(true)
    }

    /**
     * Saving without submitting stores the new name and returns to HOME. Submitting is refused,
     * and the message names the checklist items still missing. A second runner's session on the
     * same view model then replaces the shown settings.
     */
    @Test fun onboardingSaveAndSubmit() {
        val vm = start().registered(Role.RUNNER)
        vm.requestProfileEdit()
        assertEquals(Screen.ONBOARDING, vm.screen)
        vm.fieldValues["fullName"] = "Amina W. Wanjiru"
        vm.saveOnboarding(false)
        await { !vm.isBusy() }
        assertEquals("Your details have been saved.", vm.statusMessage.value)
        assertEquals(Screen.HOME, vm.screen)
        assertEquals("Amina W. Wanjiru", vm.settings!!.values["fullName"])

        // Submitting needs the checklist done: the backend's items the runner still lacks are named.
        vm.requestProfileEdit()
        vm.saveOnboarding(true)
        await { !vm.isBusy() }
        assertEquals("Complete: Verified email, Identity document.", vm.errorText)

        // Another account signed in on this view model shows its own saved details, though their version is lower.
        runBlocking { startSession(vm) { it.register(Role.RUNNER, "Baraka Otieno", "${UUID.randomUUID()}@mail.test", "+254722000222", "secret-pass") } }
        assertEquals("Baraka Otieno", vm.settings!!.values["fullName"])
    }

    @Test fun biometricLoginNeedsAKeystore() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel.registered(Role.CUSTOMER)
        // With no saved session, unlocking asks for a password sign-in first.
        vm.unlockWithBiometrics(activity)
        assertEquals("Sign in with your password, then enable biometric login.", vm.errorText)
        // Robolectric has no Android keystore, so enrolling reports the fallback and saves nothing.
        vm.enableBiometricLogin(activity)
        assertEquals("Biometric login is unavailable. Use your email and password.", vm.errorText)
        assertNull(vm.savedSession)
        assertTrue(!vm.launching.value)
    }

    @Test fun googleSignIn() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModel
        vm.switchRole(Role.CUSTOMER)
        vm.signInWithGoogle(activity)
        // Waits for an error instead of HOME, because no device account exists yet.
        await { !vm.isBusy() && vm.errorText != null }
        assertEquals("No Google credential is available. Add or reauthenticate a Google account on this device, then try again.", vm.errorText)

        // Adds a device account of type com.google; the next sign-in completes with its email in
        // lower case, the chosen role, and auth state on the api.
        AccountManager.get(RuntimeEnvironment.getApplication()).addAccountExplicitly(DeviceAccount("Wanjiku@gmail.test", "com.google"), null, null)
        vm.signInWithGoogle(activity)
        await { vm.screen == Screen.HOME && !vm.isBusy() }
        assertEquals("wanjiku@gmail.test", vm.account!!.email)
        assertEquals(Role.CUSTOMER, vm.account!!.role)
        assertNotNull(vm.api!!.authState)
    }

    @Test fun registerPaymentRetryConfirmAndProfileChange() {
        val vm = start()
        vm.switchRole(Role.CUSTOMER)
        vm.fieldValues.putAll(mapOf("fullName" to "Amina Wanjiru", "email" to "${UUID.randomUUID()}@mail.test", "phone" to "+254711000111"))
        // Registers through the suspend action with the form's fields and this password; the
        // account gets the form's email.
        runBlocking { MarketplaceSuspendAction(vm, "secret-pass", 6).runAction() }
        assertEquals(vm.fieldValues["email"], vm.account!!.email)
        val api = vm.api!!
        val product = runBlocking { MarketplaceDashboardLoader(api).load() }.products[0]
        val home = Stop("Amina", "+254711000111", "Moi Avenue", GeoPoint(-1.2841, 36.8233))
        val order = runBlocking { MarketplaceRequestLambda(api, UUID.randomUUID().toString(), product.id, home, "").invoke() } as Order
        // The checkout quote's total equals the order's own total.
        assertEquals(order.totalMinor, runBlocking { MarketplaceSuspendAction(api, order.id, CheckoutOptions(), 2).runAction() as CheckoutQuote }.totalMinor)

        // Only a failed M-Pesa payment is tried again; the new one is remembered under the pending operation.
        vm.setPayment(MobilePayment("pay-0", "ORDER", order.id, order.id, order.totalMinor, "0711000111", "PENDING"))
        val refused = runCatching { runBlocking { MarketplaceSuspendAction(vm).runAction() } }.exceptionOrNull()
        assertEquals("Check the existing payment before trying again.", refused!!.message)
        vm.setPayment(vm.currentPayment()!!.copy(status = "FAILED"))
        vm.phoneInput.value = "0711000111"
        vm.pendingOtp = "op-2"
        runBlocking { MarketplaceSuspendAction(vm).runAction() }
        val retried = vm.currentPayment()!!
        assertEquals("PENDING" to retried.id, retried.status to vm.operationPrefs.getString("op-2:payment", null))
        BackendStandIn.markPaid(retried.id)
        // Once the retried payment is marked paid, this action confirms it, and the current
        // payment reads CONFIRMED.
        runBlocking { MarketplaceSuspendAction(vm, retried, 3).runAction() }
        assertEquals("CONFIRMED", vm.currentPayment()!!.status)

        // The profile change is applied to the signed-in account, whose full name then reads the
        // new value.
        runBlocking { MarketplaceSuspendAction(vm, buildJsonObject { put("fullName", "Amina W. Wanjiru") }, 8).runAction() }
        assertEquals("Amina W. Wanjiru", vm.account!!.fullName)
        vm.signOut(true)
    }

    @Test fun runnerDeliversWithTheRecipientCodeAndCash() {
        val vm = start()
        // Customer and merchant use their own clients, apart from the view model, which signs in
        // as the runner further on.
        val customer = ApiClient(vm.backendUrl, true)
        val merchant = ApiClient(vm.backendUrl, true)
        val key = UUID.randomUUID().toString()
        val order = runBlocking {
            customer.register(Role.CUSTOMER, "Amina Wanjiru", "${UUID.randomUUID()}@mail.test", "+254711000111", "secret-pass")
            merchant.authenticate("", BackendStandIn.SEEDED_MERCHANT, BackendStandIn.SEEDED_PASSWORD)
            val product = MarketplaceDashboardLoader(customer).load().products[0]
            val order = MarketplaceRequestLambda(customer, key, product.id, Stop("Amina", "+254711000111", "Moi Avenue", GeoPoint(-1.2841, 36.8233)), "").invoke() as Order
            MarketplaceSuspendAction(customer, order.id, CheckoutOptions("CASH"), 2).runAction()
            orderAction(merchant, order.id, "accept", "", 0)
            orderAction(merchant, order.id, "ready", "", 0)
            order
        }
        vm.switchRole(Role.RUNNER)
        vm.signInWithEmail(BackendStandIn.SEEDED_RUNNER, BackendStandIn.SEEDED_PASSWORD)
        await { !vm.isBusy() && vm.api != null }
        val runner = vm.api!!
        runBlocking {
            // The runner accepts with a raw POST, authorized with its token and sent with the same
            // Idempotency-Key, then hands the order over.
            runner.httpClient.post(runner.baseUrl + "/v1/runner/offers/${order.id}/accept") { runner.authorize(this); header("Idempotency-Key", key) }
            orderAction(runner, order.id, "handover", "", 0)
        }
        vm.fieldValues["deliveryCode"] = order.recipientCode!!
        // Cash is entered from minor units, for example 90050 becomes "900.50" and 12305 becomes
        // "123.05", since %02d keeps the leading zero.
        vm.fieldValues["collectedKES"] = "%d.%02d".format(order.totalMinor / 100, order.totalMinor % 100)
        runBlocking { MarketplaceSuspendAction(vm, order.id, "deliver", 4).runAction() }
        // The customer's lookup by the order's Idempotency-Key shows it DELIVERED.
        assertEquals("DELIVERED", runBlocking { ApiRequestCoroutine(customer, key).fetchOrderLookup() }.status)
        vm.signOut(true)
    }

    @Test fun pickedDocumentIsAttachedUpToFiveMegabytes() {
        val vm = start()
        val small = java.io.File.createTempFile("idcard", ".pdf").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        vm.launchTask(MarketplaceCoroutine(vm, "idDocument", "id.pdf", android.net.Uri.fromFile(small), null))
        await { !vm.isBusy() }
        // Three bytes 01 02 03 encode in Base64 as "AQID", and the picked name is kept beside
        // them.
        assertEquals(DocumentAttachment("id.pdf", "AQID"), vm.pendingUploads["idDocument"])
        assertEquals("id.pdf", vm.documentNames["idDocument"])

        // 5 × 1024 × 1024 + 1 = 5,242,881 bytes, one over the limit. The view model shows the size
        // error and stores nothing for that key.
        val large = java.io.File.createTempFile("big", ".pdf").apply { writeBytes(ByteArray(5 * 1024 * 1024 + 1)) }
        vm.launchTask(MarketplaceCoroutine(vm, "vehicleDocument", "big.pdf", android.net.Uri.fromFile(large), null))
        await { !vm.isBusy() }
        assertEquals("Choose a document up to 5 MB.", vm.errorText)
        assertNull(vm.pendingUploads["vehicleDocument"])
        small.delete()
        large.delete()
    }

    @Test fun merchantAddsPhysicalProductToCatalogue() {
        val vm = start()
        vm.switchRole(Role.MERCHANT)
        vm.fieldValues.putAll(mapOf("email" to BackendStandIn.SEEDED_MERCHANT, "password" to "short"))
        // Sign-in needs only an email and a password, so a short password passes here.
        assertTrue(vm.isFormValid())
        vm.registering.value = true
        // The register form also needs a full name and a password of 8 characters.
        assertTrue(!vm.isFormValid())
        vm.registering.value = false
        vm.signInWithEmail(BackendStandIn.SEEDED_MERCHANT, BackendStandIn.SEEDED_PASSWORD)
        await { vm.account != null && !vm.isBusy() }
        vm.addingProduct.value = true
        vm.fieldValues.putAll(mapOf("name" to "Kiondo basket", "sku" to "KB-1", "description" to "Woven sisal", "price" to "1,250.50", "stock" to "4", "weight" to "300"))
        vm.product()
        await { !vm.isBusy() }
        val added = vm.store.products.single { it.name == "Kiondo basket" }
        // "1,250.50" is read as 1250.50 KES, stored as 125050 minor units, and the product is
        // owned by the signed-in merchant.
        assertEquals(125050L, added.priceMinor)
        assertEquals(vm.account!!.id, added.ownerId)
        // A successful add closes the add-product form.
        assertTrue(!vm.addingProduct.value)
    }
}
