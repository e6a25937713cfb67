/*
 * Runs one of ten suspending operations chosen by the integer kind, with the three untyped slots
 * holding that operation's inputs. runAction dispatches on kind, and each branch casts the slots
 * to the types it expects, so a wrong slot type fails with ClassCastException at the cast. Most
 * branches call the backend through ApiClient and then update a SessionViewModel, and some
 * re-check that the client or pending order is unchanged before they apply a result. Two branches
 * drive Compose state instead: one forwards a snapshot state's changes to a collector, and one
 * holds a transition open until a timeout.
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout
import java.util.UUID

class MarketplaceSuspendAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) {
    /**
     * Leaves first null and puts the view model in second, which matches the kinds that read it
     * from there, such as 3, 6 and 8.
     */
    constructor(viewModel: SessionViewModel, second: Any?, kind: Int) : this(null, viewModel, second, kind)

    /**
     * Fixes kind 7, whose branch reads the view model from third.
     */
    constructor(viewModel: SessionViewModel) : this(null, null, viewModel, 7)

    /**
     * Kind 1 returns an AuthState and kind 2 returns a CheckoutQuote, while the other branches
     * return Unit. Any kind outside 0 to 8, including negative values, falls to runDelayedLock.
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
        @Suppress("UNCHECKED_CAST") val state = first as MutableState<Any?>
        // The value is written before collecting, so the first value the collector receives is
        // second unless the state changes in between.
        state.value = second
        // A snapshotFlow keeps emitting on every change, so collect holds this branch open and
        // forwards each new value until the coroutine is cancelled.
        @Suppress("UNCHECKED_CAST") snapshotFlow { state.value }.collect(third as FlowCollector<Any?>)
        return Unit
    }

    private suspend fun runGoogleSignIn(): Any? {
        val idToken = first as String
        val accessToken = second as String
        // Either token being blank throws before any network call is made.
        if (idToken.isBlank() || accessToken.isBlank()) {
            throw ApiException("Google sign-in did not return a credential.")
        }
        val authService = third as ApiClient
        // Posts both tokens as JSON and decodes the reply as an AuthState.
        val session = authService.client.post(authService.baseUrl + "/v1/auth/google") {
            contentType(ContentType.Application.Json)
            setBody(GoogleSignInRequest(idToken, accessToken))
        }.body<AuthState>()
        val account = session.account
        // Only an active customer account may use this sign-in
        if (session.token.isBlank() || account.id.isBlank() || account.role != Role.CUSTOMER || account.blocked) {
            throw ApiException("The sign-in service returned an invalid customer session.")
        }
        // The session is handed back to the caller and is not stored here.
        return session
    }

    private suspend fun runCheckoutQuote(): Any? {
        val api = first as ApiClient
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
        // The id is captured first so that it can be compared with the payment shown after the
        // call.
        val paymentId = (third as MobilePayment).id
        val viewModel = second as SessionViewModel
        val api = viewModel.api ?: return Unit
        val confirmed: MobilePayment = api.call(ApiRequestCoroutine(api, paymentId)::fetchMobilePayment)
        // Drop the result when the session or the shown payment changed meanwhile
        if (api !== viewModel.api) return Unit
        if (viewModel.currentPayment()?.id != paymentId) return Unit
        viewModel.setPayment(confirmed)
        // Any status other than exactly "CONFIRMED" goes to pollReceipt, and only a confirmed
        // payment triggers refresh.
        if (confirmed.status != "CONFIRMED") {
            viewModel.pollReceipt()
            return Unit
        }
        viewModel.refresh()
        return Unit
    }

    private suspend fun runDeliveryCollect(): Any? {
        val viewModel = first as SessionViewModel
        val inputs = viewModel.fieldValues
        // Throws NullPointerException when no client has been set.
        val api = viewModel.api!!
        val orderId = second as String
        val action = third as String
        val deliveryCode = inputs["deliveryCode"] ?: ""
        val collectedCash = inputs["collectedKES"]
        // Cash is parsed only for the "deliver" action with non-blank input. For example, action
        // "pickup" with collectedKES "500" still sends 0.
        val amount = if (action == "deliver" && collectedCash != null && !collectedCash.isBlank()) {
            viewModel.amountFormatter.parseAmount(inputs["collectedKES"] ?: "")
        } else {
            0L
        }
        api.call<Any?> { orderAction(api, orderId, action, deliveryCode, amount) }
        viewModel.refresh()
        return Unit
    }

    private suspend fun runParcelCollect(): Any? {
        val action = third as String
        val parcel = second as ParcelDelivery
        val parcelId = parcel.id
        val viewModel = first as SessionViewModel
        val api = viewModel.api!!
        val inputs = viewModel.fieldValues
        // Keys carry the parcel id, so each parcel keeps its own code and cash inputs.
        val parcelCode = inputs["parcelCode:" + parcel.id] ?: ""
        val parcelCash = inputs["parcelCash:" + parcelId]
        val amount = if (action == "deliver" && parcelCash != null && !parcelCash.isBlank()) {
            viewModel.amountFormatter.parseAmount(inputs["parcelCash:" + parcelId] ?: "")
        } else {
            0L
        }
        api.call<Any?> { shipmentAction(api, parcel.id, action, parcelCode, amount) }
        // Inputs are cleared only after the call succeeds. If it throws, the typed values stay in
        // place.
        viewModel.fieldValues.remove("parcelCode:" + parcelId)
        viewModel.fieldValues.remove("parcelCash:" + parcelId)
        viewModel.refresh()
        return Unit
    }

    private suspend fun runProfileSync(): Any? {
        val viewModel = second as SessionViewModel
        val inputs = viewModel.fieldValues
        // With no client yet, one is built from backendUrl and allowPrivateHttp and stored, so
        // later actions reuse it.
        val client = viewModel.api
            ?: ApiClient(viewModel.backendUrl, viewModel.allowPrivateHttp).also { viewModel.api = it }
        val role = viewModel.role
        val fullName = inputs["fullName"] ?: ""
        val email = inputs["email"] ?: ""
        val phone = inputs["phone"] ?: ""
        val session: AuthState =
            client.call { client.register(role, fullName, email, phone, third as String) }
        viewModel.signIn(session)
        return Unit
    }

    private suspend fun runMpesaRetry(): Any? {
        val viewModel = third as SessionViewModel
        val payment = viewModel.currentPayment() ?: return Unit
        // A missing payment returns quietly. An existing one must be "FAILED", or else
        // IllegalArgumentException is thrown.
        require(payment.status == "FAILED") { "Check the existing payment before trying again." }
        val client = viewModel.api ?: return Unit
        val orderKey = viewModel.pendingOtp
        // Falls back from the typed phone to the account phone, and then to an empty string.
        val paymentPhone: String = viewModel.phoneInput.value.ifBlank { viewModel.account?.phone ?: "" }
        // Every retry gets a new random id with the "mpesa-" prefix.
        val paymentId = "mpesa-" + UUID.randomUUID()
        val retried =
            client.call(MarketplaceRequestLambda(client, paymentId, payment.kind, payment.orderId, paymentPhone)) as MobilePayment
        // The result is dropped when the client was replaced or pendingOtp changed while the call
        // ran.
        if (client !== viewModel.api || orderKey != viewModel.pendingOtp) return Unit
        viewModel.setPayment(retried)
        // commit writes synchronously and returns false on failure. check turns that into
        // IllegalStateException after setPayment has already run.
        check(viewModel.operationPrefs.edit().putString(orderKey + ":payment", retried.id).commit())
        viewModel.pollReceipt()
        return Unit
    }

    private suspend fun runAccountRefresh(): Any? {
        val viewModel = second as SessionViewModel
        val client = viewModel.api!!
        val changes = third as AccountChanges
        val account: Account = client.call(AccountUpdateCall(client, changes, null, 4))
        viewModel.setAccount(account)
        viewModel.reloadAccount()
        // A runner is switched to available only when autoAvailable is set and canGoAvailable
        // agrees.
        if (viewModel.autoAvailable && viewModel.role == Role.RUNNER && viewModel.canGoAvailable()) {
            viewModel.setAvailable(true)
        }
        return Unit
    }

    @OptIn(ExperimentalMaterial3Api::class)
    private suspend fun runDelayedLock(): Any? {
        val priority = third as MutatePriority
        @Suppress("UNCHECKED_CAST") val target = second as MutableTransitionState<Boolean>
        val tracker = first as TooltipState
        try {
            // After 1500 ms, withTimeout throws TimeoutCancellationException, which leaves
            // runAction once the finally block has run.
            withTimeout(1500L) { target.targetState = true; awaitCancellation() }
        } finally {
            // dismiss runs on timeout or outside cancellation, except for PreventUserInput.
            if (priority != MutatePriority.PreventUserInput) {
                tracker.dismiss()
            }
        }
        return Unit
    }
}
