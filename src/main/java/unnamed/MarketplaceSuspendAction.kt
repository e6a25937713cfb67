package unnamed

import androidx.compose.foundation.MutatePriority
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.withTimeout
import java.util.UUID

/**
 * Each kind reads first, second and third as different fixed types, so a kind paired with the
 * wrong constructor arguments fails with a ClassCastException.
 */
class MarketplaceSuspendAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) {
    /**
     * Puts the view model in second and the extra value in third, which matches the kinds that
     * read the view model from second (3, 6 and 8).
     */
    constructor(viewModel: SessionViewModel, second: Any?, kind: Int) : this(null, viewModel, second, kind)

    /**
     * Always uses kind 7, which reads the view model from third.
     */
    constructor(viewModel: SessionViewModel) : this(null, null, viewModel, 7)

    /**
     * Any kind outside 0 to 8 runs the delayed lock. Only sign-in and the checkout quote return a
     * result; every other kind returns Unit.
     */
    suspend fun runAction(): Any? {
        return when (kind) {
            0 -> runStateObserver()
            1 -> runGoogleSignIn()
            2 -> runCheckoutQuote()
            3 -> runPaymentConfirm()
            4 -> runDeliveryCollect()
            5 -> runParcelCollect()
            6 -> runProfileSync()
            7 -> runMpesaRetry()
            8 -> runAccountRefresh()
            else -> runDelayedLock()
        }
    }

    private suspend fun runStateObserver(): Any? {
        val state = first as ObservedState
        state.update(second)
        observeChanges(StateReader(state, 3), StateCollector(third as ChangeHandler, state, null, 4))
        return Unit
    }

    private suspend fun runGoogleSignIn(): Any? {
        val idToken = first as String
        val accessToken = second as String
        // Blank tokens are rejected before any network request is sent.
        if (idToken.isBlank() || accessToken.isBlank()) {
            throw MarketplaceException("Google sign-in did not return a credential.")
        }
        val authService = third as AuthService
        val session = authService.client.post(authService.baseUrl + "/v1/auth/google") {
            contentType(ContentType.Application.Json)
            setBody(GoogleSignInRequest(idToken, accessToken))
        }.body<CustomerSession>()
        val account = session.account
        // Only an active customer account may use this sign-in
        if (session.token.isBlank() || account.id.isBlank() || account.role != Role.CUSTOMER || account.blocked) {
            throw MarketplaceException("The sign-in service returned an invalid customer session.")
        }
        return session
    }

    private suspend fun runCheckoutQuote(): Any? {
        val api = first as MarketplaceApi
        val client = api.client
        val endpoint = api.baseUrl + "/v1/checkout/quote"
        val orderId = second as String
        val options = third as CheckoutOptions
        return client.post {
            applyAuthorizedUrl(url, endpoint, api, this)
            contentType(ContentType.Application.Json)
            setBody(CheckoutQuoteRequest(orderId, options, ""))
        }.body<CheckoutQuote>()
    }

    private suspend fun runPaymentConfirm(): Any? {
        val paymentId = (third as Payment).id
        val viewModel = second as SessionViewModel
        val api = viewModel.api ?: return Unit
        val confirmed: Payment = api.call(PaymentStatusCall(paymentId, api, null, 3))
        // Drop the result when the session or the shown payment changed meanwhile
        if (api !== viewModel.api) return Unit
        if (viewModel.currentPayment()?.id != paymentId) return Unit
        viewModel.setPayment(confirmed)
        // A status other than CONFIRMED keeps polling, and only a confirmed payment triggers a
        // full refresh.
        if (confirmed.status != "CONFIRMED") {
            viewModel.pollPayment()
            return Unit
        }
        viewModel.refresh()
        return Unit
    }

    private suspend fun runDeliveryCollect(): Any? {
        val viewModel = first as SessionViewModel
        val inputs = viewModel.inputs
        val api = viewModel.api!!
        val orderId = second as String
        val action = third as String
        val deliveryCode = inputs["deliveryCode"] ?: ""
        val collectedCash = inputs["collectedKES"]
        // Cash is parsed only for "deliver" with non-blank input; every other action sends 0.
        val amount = if (action == "deliver" && collectedCash != null && !collectedCash.isBlank()) {
            viewModel.amountFormatter.parseAmount(inputs["collectedKES"] ?: "")
        } else {
            0L
        }
        api.call<Any?>(DeliveryUpdateCall(api, orderId, action, deliveryCode, amount, null, 0))
        viewModel.refresh()
        return Unit
    }

    private suspend fun runParcelCollect(): Any? {
        val action = third as String
        val parcel = second as Parcel
        val parcelId = parcel.id
        val viewModel = first as SessionViewModel
        val api = viewModel.api!!
        val inputs = viewModel.inputs
        val parcelCode = inputs["parcelCode:" + parcel.id] ?: ""
        val parcelCash = inputs["parcelCash:" + parcelId]
        val amount = if (action == "deliver" && parcelCash != null && !parcelCash.isBlank()) {
            viewModel.amountFormatter.parseAmount(inputs["parcelCash:" + parcelId] ?: "")
        } else {
            0L
        }
        api.call<Any?>(DeliveryUpdateCall(api, parcel.id, action, parcelCode, amount, null, 1))
        // Inputs are cleared only after the call returns, so a failed call keeps the typed code
        // and cash for another try.
        viewModel.inputs.remove("parcelCode:" + parcelId)
        viewModel.inputs.remove("parcelCash:" + parcelId)
        viewModel.refresh()
        return Unit
    }

    private suspend fun runProfileSync(): Any? {
        val viewModel = second as SessionViewModel
        val inputs = viewModel.inputs
        // When no API exists yet, one is created and stored so later actions reuse it.
        val client = viewModel.api
            ?: MarketplaceApi(viewModel.httpClient, viewModel.baseUrl).also { viewModel.api = it }
        val role = viewModel.currentRole()
        val fullName = inputs["fullName"] ?: ""
        val email = inputs["email"] ?: ""
        val phone = inputs["phone"] ?: ""
        val session: CustomerSession =
            client.call(ProfileUpdateCall(client, role, fullName, email, phone, third as String, null))
        viewModel.applySession(session)
        return Unit
    }

    private suspend fun runMpesaRetry(): Any? {
        val viewModel = third as SessionViewModel
        val payment = viewModel.currentPayment() ?: return Unit
        // No payment returns quietly, but any status other than FAILED throws
        // IllegalArgumentException.
        require(payment.status == "FAILED") { "Check the existing payment before trying again." }
        val client = viewModel.api ?: return Unit
        // The order id is captured before the call so a switch of order during the call can be
        // detected.
        val orderKey = viewModel.activeOrderId
        val paymentPhone: String = viewModel.paymentPhone.value
        // A fresh id is used for every retry: "mpesa-" followed by a 36-character random UUID.
        val paymentId = "mpesa-" + UUID.randomUUID()
        val retried: Payment =
            client.call(PaymentRetryCall(client, paymentId, payment.orderId, payment.amount, paymentPhone, null))
        if (client !== viewModel.api || orderKey != viewModel.activeOrderId) return Unit
        viewModel.setPayment(retried)
        // commit() writes synchronously; a failed write throws IllegalStateException after the
        // payment is already shown. For order "A1" the key is "A1:payment".
        check(viewModel.preferences.edit().putString(orderKey + ":payment", retried.id).commit())
        viewModel.pollPayment()
        return Unit
    }

    private suspend fun runAccountRefresh(): Any? {
        val viewModel = second as SessionViewModel
        val client = viewModel.api!!
        val changes = third as AccountChanges
        val account: UserAccount = client.call(AccountUpdateCall(client, changes, null, 4))
        viewModel.setAccount(account)
        viewModel.loadAccount()
        // A runner is made available only when auto-availability is on and canGoAvailable() allows
        // it.
        if (viewModel.autoAvailable && viewModel.currentRole() == Role.RUNNER && viewModel.canGoAvailable()) {
            viewModel.setAvailable(true)
        }
        return Unit
    }

    private suspend fun runDelayedLock(): Any? {
        val priority = third as MutatePriority
        val target = second as GestureTarget
        val tracker = first as InputTracker
        try {
            // withTimeout throws a TimeoutCancellationException after 1500 ms. The finally block
            // releases the tracker on both outcomes, unless the priority is PreventUserInput.
            withTimeout(1500L, TimeoutAction(target, null, 21))
        } finally {
            if (priority != MutatePriority.PreventUserInput) {
                tracker.release()
            }
        }
        return Unit
    }
}
