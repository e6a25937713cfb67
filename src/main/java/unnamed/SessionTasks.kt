package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

// The view model's background work: each task is the body of one coroutine it launches, every call through the
// signed-in ApiClient. The trailing continuation argument of each constructor is unused.

/** Runs one tracked action; its error becomes the view model's message, and syncing ends unless a newer one began. */
class TrackedActionTask(
    private val task: suspend CoroutineScope.() -> Unit,
    private val viewModel: SessionViewModel,
    private val id: Long,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            task(scope)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            viewModel.setErrorMessage(error.message)
        } finally {
            if (viewModel.actionCounter == id) viewModel.setSyncing(false)
        }
    }
}

/** 1 loads the settings and opens them for editing, 4 reloads the profile and puts the saved details back into the form, 5 is the first load after start. */
class SessionTask(private val viewModel: SessionViewModel, continuation: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                viewModel.loadSettings()
                viewModel.requestProfileEdit()
            }
            4 -> {
                viewModel.refreshOffers()
                viewModel.loadSettings()
                viewModel.applySessionState()
            }
            else -> try {
                viewModel.refreshOffers()
            } finally {
                viewModel.setLoading(false)
            }
        }
    }
}

/** Prices the parcel (or the order's delivery) for the inputs [key] names; a result for an older request is dropped. */
class QuoteTask(
    private val isDestination: Boolean,
    private val client: ApiClient,
    private val viewModel: SessionViewModel,
    private val version: Long,
    private val accountId: String?,
    private val key: String,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val draft = if (isDestination) {
                val origin = requireNotNull(viewModel.getPickupPlace(true))
                OrderDraft(Stop(address = origin.address, location = GeoPoint(origin.point.latitude, origin.point.longitude)), viewModel.buildDeliveryDetails(), "", 1, viewModel.driver?.weight ?: 1)
            } else {
                viewModel.buildOrderDraft()
            }
            val quote = client.execute {
                client.httpClient.post(client.baseUrl.marketplaceURL("/v1/customer/parcels/quote")) {
                    client.authorize(this)
                    contentType(ContentType.Application.Json)
                    setBody(draft)
                }.body<ParcelQuote>()
            }
            if (version != viewModel.requestVersion || client !== viewModel.api || accountId != viewModel.account?.id) return
            if (isDestination) viewModel.deliveryQuote.value = quote else viewModel.pickupQuote.value = quote
            viewModel.quoteKey = key
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            if (version == viewModel.requestVersion) viewModel.lastNotice.value = error.message
        } finally {
            if (version == viewModel.requestVersion) viewModel.setVerifying(false)
        }
    }
}

/** Waits for the running action, then reloads the dashboard if the same client is still signed in. */
class AwaitSyncTask(
    private val pending: Job?,
    private val client: ApiClient?,
    private val viewModel: SessionViewModel,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pending?.join()
        if (client != null && client === viewModel.api) reported(viewModel) { viewModel.refreshOffers() }
    }
}

/** While observing, marks the account as seen every 30 s (PATCH /v1/profile/location) and keeps its profile. */
class ObserveTask(private val viewModel: SessionViewModel, continuation: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val client = viewModel.api ?: return
            val profile = reported(viewModel) { client.execute(DeleteAccountAction(client, 5)) as Account } ?: return
            if (client !== viewModel.api || profile.id != viewModel.account?.id) return
            viewModel.setAccount(profile)
            delay(30_000)
        }
    }
}

/** Reads the payment again after 3 s and polls on while it is unfinished, for the same client, operation and payment. */
class ReceiptPollTask(
    private val client: ApiClient,
    private val receipt: Receipt,
    private val viewModel: SessionViewModel,
    private val otp: String,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(3_000)
        val fresh = reported(viewModel) { client.call(ApiRequestCoroutine(client, receipt.id)::fetchMobilePayment) } ?: return
        if (client !== viewModel.api || otp != viewModel.pendingOtp || viewModel.receipt?.id != receipt.id) return
        viewModel.setActiveReceipt(fresh)
        // As a checked payment: a confirmed one refreshes the lists (a card shows it paid).
        if (fresh.status == "CONFIRMED") viewModel.refresh()
        viewModel.pollReceipt()
    }
}

/** 4 signs in with email and password, 5 acts on a parcel (with the recipient code, else confirms receipt), 8 cancels an order. */
class ActionTask(
    private val viewModel: SessionViewModel,
    private val first: Any?,
    private val second: Any?,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SessionViewModel, first: Any?, continuation: Any?, kind: Int) : this(viewModel, first, null, continuation, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> startSession(viewModel) { it.authenticate(viewModel.role.name, first as String, second as String) }
            5 -> {
                val client = viewModel.api ?: error("Sign in first.")
                val code = second as String?
                shipmentAction(client, (first as ParcelDelivery).id, if (code == null) "confirm-delivery" else "deliver", code ?: "", 0)
                viewModel.refreshOffers()
            }
            else -> {
                val client = viewModel.api ?: error("Sign in first.")
                orderAction(client, (first as Order).id, "cancel", "", 0)
                viewModel.refreshOffers()
            }
        }
    }
}

/** Runs background work outside the tracked action: a failure becomes the view model's message (null result), not a crash. */
private suspend fun <T> reported(viewModel: SessionViewModel, block: suspend () -> T): T? = try {
    block()
} catch (error: CancellationException) {
    throw error
} catch (error: Exception) {
    viewModel.setErrorMessage(error.message)
    null
}

/** Opens a session on a fresh client ([open] signs it in), makes that client the view model's [SessionViewModel.api] and signs in. */
suspend fun startSession(viewModel: SessionViewModel, open: suspend (ApiClient) -> AuthState) {
    val client = ApiClient(viewModel.backendUrl, viewModel.allowPrivateHttp)
    val state = try {
        open(client)
    } catch (error: Exception) {
        client.httpClient.close()
        throw error
    }
    viewModel.api?.httpClient?.close()
    viewModel.api = client
    viewModel.signIn(state)
}

/** Closes the old client, a clean sign-out logging it out first (POST /v1/auth/logout); a failed logout is not shown. */
class SignOutTask(private val clean: Boolean, private val client: ApiClient?, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (client == null) return
        try {
            // Only a clean sign-out ends the session on the server: a plain one keeps the token the saved biometric
            // session unlocks.
            if (clean) client.execute(DeleteAccountAction(client, 1))
        } catch (error: CancellationException) {
            throw error
        } catch (_: Exception) {
        } finally {
            client.httpClient.close()
        }
    }
}

/** Opens the account portal signed in: a one-time ticket (POST /v1/auth/portal) goes in the link. */
class ContextTask(private val viewModel: SessionViewModel, private val context: Context, continuation: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val client = viewModel.api ?: return
        val ticket = client.execute(DeleteAccountAction(client, 3)) as String
        if (client !== viewModel.api) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("${viewModel.backendUrl.trimEnd('/')}/portal/#ticket=$ticket")))
    }
}

/** Google sign-in through the credential service, as action [id]. */
class GoogleSignInTask(
    private val viewModel: SessionViewModel,
    private val identityUrl: String,
    private val clientId: String,
    private val context: Context,
    private val id: Long,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = signInWithGoogle(viewModel, context, id, identityUrl, clientId)
}

/** The role's dashboard (GET /v1/profile and its lists). */
class PortalRequest(private val client: ApiClient, continuation: Any?) : suspend () -> MarketplaceData {
    override suspend fun invoke(): MarketplaceData = MarketplaceDashboardLoader(client).load()
}

/** The bytes of one onboarding document (GET /v1/evidence/{id}). */
class DocumentImageRequest(private val client: ApiClient, private val type: String, private val id: String, continuation: Any?) : suspend () -> ByteArray {
    override suspend fun invoke(): ByteArray = ApiRequestCoroutine(client, id).fetchEvidence()
}

/** Decodes image bytes; null when they hold no image. */
class DecodeBitmapTask(private val bytes: ByteArray, continuation: Any?, private val kind: Int) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}
