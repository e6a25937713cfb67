/*
 * Wraps account-related backend calls as suspend function objects that hold their arguments:
 * settings save, document upload, route lookup, payment lookup and profile patch, plus writing a
 * downloaded document to the cache. Each request uses the ApiClient's shared httpClient and
 * baseUrl, adds the bearer token through authorize and reads the JSON answer, so backend errors
 * arrive as the client's ApiException. The private classes are the serialized request bodies. Only
 * AccountDetails changes shared state, by raising the client's latestRevision.
 */
package unnamed

import android.util.Base64
import io.ktor.client.call.body
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import android.app.Application
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable

@Serializable
private class SettingsChanges(val values: Map<String, String>, val paymentMethod: PaymentMethod, val transportMode: TransportMode, val version: Int)

/**
 * The file travels inline as base64 text inside this JSON body, not as a multipart upload.
 */
@Serializable
private class DocumentUpload(val type: String, val fileName: String, val mimeType: String, val base64: String, val version: Int)

/** PUT /v1/account/settings: saves the onboarding details over settings [version]; answers the new settings. */
class AccountDetails(
    private val api: ApiClient,
    private val values: Map<String, String>,
    private val paymentMethod: PaymentMethod,
    private val transportMode: TransportMode,
    private val version: Int,
) : suspend () -> AccountSettings {
    override suspend fun invoke(): AccountSettings {
        val settings = api.httpClient.put(api.baseUrl.marketplaceURL("/v1/account/settings")) {
            api.authorize(this)
            contentType(ContentType.Application.Json)
            setBody(SettingsChanges(values, paymentMethod, transportMode, version))
        }.body<AccountSettings>()
        // Math.max keeps latestRevision from moving back when a stale answer arrives: with
        // latestRevision 12 and an answer at revision 9 it stays 12.
        api.latestRevision = Math.max(api.latestRevision, settings.account.revision)
        return settings
    }
}

/** POST /v1/account/documents: uploads the file at [path] as the [type] document over settings [version]. */
class DocumentUploadRequest(
    private val client: ApiClient,
    private val type: String,
    private val path: String,
    private val mimeType: String,
    private val version: Int,
    continuation: Any?,
    kind: Int,
) : suspend () -> UploadResult {
    override suspend fun invoke(): UploadResult {
        val file = File(path)
        // The blocking read runs on Dispatchers.IO. The whole file is held in memory, and base64
        // makes it about a third larger again.
        val bytes = withContext(Dispatchers.IO) { file.readBytes() }
        return client.httpClient.post(client.baseUrl.marketplaceURL("/v1/account/documents")) {
            client.authorize(this)
            contentType(ContentType.Application.Json)
            // NO_WRAP keeps the base64 on one line with no line breaks inside the JSON string.
            // file.name sends only the last path segment, never the local directory.
            setBody(DocumentUpload(type, file.name, mimeType, Base64.encodeToString(bytes, Base64.NO_WRAP), version))
        }.body<UploadResult>()
    }
}

/** Writes a downloaded document for viewing: cacheDir/onboarding (shared through the documents FileProvider, cleared at sign-out). */
class DocumentWrite(private val viewModel: SessionViewModel, private val extension: String, private val bytes: ByteArray) : suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File {
        // mkdirs creates the folder on first use and its result is ignored. If the folder still
        // does not exist, createTempFile throws IOException.
        val dir = File(viewModel.getApplication<Application>().cacheDir, "onboarding").apply { mkdirs() }
        // createTempFile picks a unique name, so viewing the same document twice writes two files
        // instead of overwriting one.
        return File.createTempFile("document", ".$extension", dir).apply { writeBytes(bytes) }
    }
}

/** Looks up the order ("ORDER") or parcel placed under request key [subject] and gives its route preview. */
class SubjectRequestAction(private val type: String, private val subject: String, private val client: ApiClient, continuation: Any?) : suspend () -> RoutePreview {
    override suspend fun invoke(): RoutePreview {
        val lookup = ApiRequestCoroutine(client, subject)
        // Any type other than exactly "ORDER" is looked up as a parcel.
        if (type == "ORDER") {
            val order = lookup.fetchOrderLookup()
            // Named arguments leave package count and weight unset for an order, and its note
            // becomes the description.
            return RoutePreview(order.pickup, order.dropoff, description = order.note)
        }
        val parcel = lookup.fetchParcelLookup()
        // A parcel with no instructions gets an empty description instead of null.
        return RoutePreview(parcel.pickup, parcel.dropoff, null, parcel.packageCount, parcel.weightGrams, parcel.instructions ?: "")
    }
}

/** GET /v1/payments/{paymentId}: payment [value], the pending operation's receipt. */
class StringRequestAction(private val value: String, private val client: ApiClient, continuation: Any?, private val kind: Int) : suspend () -> Receipt {
    override suspend fun invoke(): Receipt = ApiRequestCoroutine(client, value).fetchMobilePayment()
}

/** PATCH /v1/profile: changes the profile fields in [changes] (fullName, email, phone, available); answers the profile. */
class AccountUpdateCall(private val client: ApiClient, private val changes: AccountChanges, continuation: Any?, private val kind: Int) : suspend () -> Account {
    override suspend fun invoke(): Account =
        client.httpClient.patch(client.baseUrl.marketplaceURL("/v1/profile")) {
            client.authorize(this)
            contentType(ContentType.Application.Json)
            setBody(changes)
        }.body<Account>()
}
