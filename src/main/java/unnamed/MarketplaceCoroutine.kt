package unnamed

import android.net.Uri
import android.util.Base64
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * Submits a parcel marketplace order and returns the resulting delivery.
 *
 * Carries the Idempotency-Key header and the chosen quote.
 */
fun ApiClient.placeParcelOrder(
    request: ParcelRequest,
    idempotencyKey: String,
    quoteId: String
): suspend () -> ParcelDelivery = {
    val body = Json.encodeToJsonElement(ParcelRequest.serializer(), request).jsonObject
    val merged = buildJsonObject {
        for ((key, value) in body) {
            put(key, value)
        }
        // Written after the request's own fields, so this value replaces any "quoteId" the
        // serialized request already has.
        put("quoteId", quoteId)
    }
    httpClient.post("$baseUrl/v1/customer/parcels") {
        authorize()
        // The key is captured by the lambda, so invoking it again to retry sends the same key.
        header("Idempotency-Key", idempotencyKey)
        contentType(ContentType.Application.Json)
        setBody(merged)
    }.body<String>().let { ApiClient.json.decodeFromString(ParcelDeliverySerializer.INSTANCE, it) }
}

/**
 * Signs in with the given credential; a session that the server rejected is cleared.
 */
fun SessionViewModel.signIn(credentialKey: String, request: SignInRequest): suspend () -> Unit = {
    val account = request.account
    var client = api
    if (client == null) {
        // Created on first use and stored, so later calls reuse this client.
        client = ApiClient(backendUrl, allowPrivateHttp)
        api = client
    }
    try {
        val result = client.authenticate(credentialKey, account, request.credential)
        // If the caller was cancelled or the account switched during authentication, the result is
        // dropped and the failure surfaces as cancellation.
        coroutineContext.ensureActive()
        if (fieldValues["email"] !== account) {
            throw CancellationException("Account changed")
        }
        signIn(result)
    } catch (e: Exception) {
        // Only a server-rejected session is wiped. Every failure, including the cancellations
        // above, is rethrown.
        if (client.sessionExpired) {
            biometricStore.clear()
            setCurrentSession(null)
        }
        throw e
    }
}

/**
 * Reads the picked document and keeps it Base64-encoded under [documentKey].
 */
fun SessionViewModel.attachDocument(documentKey: String, fileName: String, uri: Uri): suspend () -> Unit = {
    val bytes = withContext(Dispatchers.IO) { readDocumentBytes(uri) }
    require(bytes.size <= 5242880) { "Choose a document up to 5 MB." }
    pendingUploads[documentKey] = DocumentAttachment(fileName, Base64.encodeToString(bytes, Base64.NO_WRAP))
    documentNames[documentKey] = fileName
    // The upload (uploadDocuments) sends it, under its picked name, from a file in the onboarding cache, with the type
    // its provider gives.
    val app = getApplication<android.app.Application>()
    val file = withContext(Dispatchers.IO) { java.io.File(java.io.File(app.cacheDir, "onboarding").apply { mkdirs() }, fileName).apply { writeBytes(bytes) } }
    documentFiles[documentKey] = DocumentFile(file.path, app.contentResolver.getType(uri) ?: "")
}

/**
 * Saves or unsaves the listing, then refreshes if the signed-in account did not change meanwhile.
 */
fun SessionViewModel.toggleSaved(listing: Listing): suspend () -> Unit = {
    val client = api ?: error("Sign in first.")
    val userId = account?.id
    val listingId = listing.id
    if (isSaved(listingId)) {
        client.call { client.unsave(listingId) }
    } else {
        client.call { client.save(listingId) }
    }
    if (client === api && account?.id == userId) {
        // Refreshes only if neither the client nor the signed-in user changed during the save
        // call.
        refreshOffers()
    } else {
        throw CancellationException("Account changed")
    }
}

/** The document-picker result's task: attaches the picked document under [documentKey]. */
class MarketplaceCoroutine(
    private val viewModel: SessionViewModel,
    private val documentKey: String,
    private val fileName: String,
    private val uri: Uri,
    continuation: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.attachDocument(documentKey, fileName, uri)()
}
