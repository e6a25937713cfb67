/*
 * Runs one authorized request against the owner's API, with kind choosing the endpoint and method.
 * Each branch builds an HttpRequestBuilder from owner.baseUrl, passes its URL to
 * applyAuthorizedUrl, executes it with owner.httpClient, and returns Unit, the raw HttpResponse,
 * or a decoded body. Branch 0 clears owner.session only after a 202 reply. Branches 5 and 6 raise
 * owner.latestRevision from the returned revision.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.prepareGet
import io.ktor.client.request.preparePatch
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.util.reflect.TypeInfo
import java.util.regex.Pattern
import kotlin.reflect.typeOf
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Performs one call against the account endpoints of [owner]; [kind] selects
 * the endpoint.
 */
class DeleteAccountAction(private val owner: ApiClient, private val kind: Int) : suspend () -> Any? {

    /**
     * The result type depends on kind, so callers must cast by the kind they created: Unit for 0,
     * the HttpResponse for 1, 4 and the default, PaymentOptions for 2, the ticket String for 3,
     * AccountProfile for 5 and AccountSettings for 6.
     */
    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val client = owner.httpClient
                val url = owner.baseUrl + "/v1/account"
                val builder = HttpRequestBuilder()
                builder.method = HttpMethod.Patch
                applyAuthorizedUrl(builder.url, url, owner, builder)
                builder.contentType(ContentType.Application.Json)
                val fields = LinkedHashMap<String, JsonElement>()
                fields["confirmation"] = JsonPrimitive("DELETE")
                // The body serializes to {"confirmation":"DELETE"}. bodyType must describe the
                // same JsonObject so that the client can pick a serializer for it.
                builder.body = JsonObject(fields)
                builder.bodyType = typeDescriptorOf<JsonObject>()
                val response = client.preparePatch(builder).execute()
                // Any status other than HttpStatusCode.Accepted throws before the session is
                // touched, so the caller stays signed in and can retry the deletion.
                if (response.status != HttpStatusCode.Accepted) {
                    throw ApiException("Deletion requested. Complete active deliveries or contact support, then retry deletion.")
                }
                // The session is cleared only after the 202 check passes, so later calls on owner
                // go out without it.
                owner.session = null
                Unit
            }
            1 -> {
                val client = owner.httpClient
                val url = owner.baseUrl + "/v1/auth/logout"
                val builder = HttpRequestBuilder()
                val post = HttpMethod.Post
                builder.method = post
                applyAuthorizedUrl(builder.url, url, owner, builder)
                // The method is assigned again after applyAuthorizedUrl, so the request is sent as
                // POST whatever that call did to the builder.
                builder.method = post
                HttpStatement(builder, client).execute()
            }
            2 -> {
                val client = owner.httpClient
                val url = owner.baseUrl + "/v1/payments/options"
                val builder = HttpRequestBuilder()
                applyAuthorizedUrl(builder.url, url, owner, builder)
                val response = client.prepareGet(builder).execute()
                // bodyNullable decodes through the type descriptor, and the non-null cast throws
                // if the decoded body is null.
                response.call.bodyNullable(typeDescriptorOf<PaymentOptions>()) as PaymentOptions
            }
            3 -> {
                val client = owner.httpClient
                val url = owner.baseUrl + "/v1/auth/portal"
                val builder = HttpRequestBuilder()
                val post = HttpMethod.Post
                builder.method = post
                applyAuthorizedUrl(builder.url, url, owner, builder)
                builder.method = post
                val response = HttpStatement(builder, client).execute()
                // Only the ticket's value string is kept. The rest of the response is dropped once
                // it is decoded.
                val ticket = (response.call.bodyNullable(typeDescriptorOf<PortalTicket>()) as PortalTicket).value
                // A valid ticket is exactly 43 URL-safe base64 characters.
                if (!Pattern.compile("[A-Za-z0-9_-]{43}").matcher(ticket).matches()) {
                    throw ApiException("Invalid portal sign-in ticket.")
                }
                // This branch returns the checked ticket String itself, not the response or the
                // PortalTicket.
                ticket
            }
            4 -> {
                val client = owner.httpClient
                val url = owner.baseUrl + "/v1/auth/email/request"
                val builder = HttpRequestBuilder()
                val post = HttpMethod.Post
                builder.method = post
                applyAuthorizedUrl(builder.url, url, owner, builder)
                builder.method = post
                HttpStatement(builder, client).execute()
            }
            5 -> {
                val client = owner.httpClient
                val url = owner.baseUrl + "/v1/profile/location"
                val builder = HttpRequestBuilder()
                val patch = HttpMethod.Patch
                builder.method = patch
                applyAuthorizedUrl(builder.url, url, owner, builder)
                builder.method = patch
                val response = HttpStatement(builder, client).execute()
                val profile = response.call.bodyNullable(typeDescriptorOf<AccountProfile>()) as AccountProfile
                // Math.max keeps latestRevision from moving backwards. With latestRevision 7, a
                // profile revision of 5 leaves it at 7, and a revision of 9 raises it to 9.
                owner.latestRevision = Math.max(owner.latestRevision, profile.revision)
                profile
            }
            6 -> {
                val client = owner.httpClient
                val url = owner.baseUrl + "/v1/account/settings"
                val builder = HttpRequestBuilder()
                applyAuthorizedUrl(builder.url, url, owner, builder)
                val response = client.prepareGet(builder).execute()
                val settings = response.call.bodyNullable(typeDescriptorOf<AccountSettings>()) as AccountSettings
                // The settings carry their revision under account, and the same no-decrease rule
                // applies as in branch 5.
                owner.latestRevision = Math.max(owner.latestRevision, settings.account.revision)
                settings
            }
            else -> {
                // Every kind outside 0 to 6, negatives included, falls through to this
                // verification POST.
                val client = owner.httpClient
                val url = owner.baseUrl + "/v1/verification"
                val builder = HttpRequestBuilder()
                val post = HttpMethod.Post
                builder.method = post
                applyAuthorizedUrl(builder.url, url, owner, builder)
                builder.method = post
                HttpStatement(builder, client).execute()
            }
        }
    }

}

/** Describes the body type [T]; the Kotlin type is left out when it cannot be resolved. */
private inline fun <reified T : Any> typeDescriptorOf(): TypeInfo {
    val kClass = T::class
    // Catching Throwable means any failure inside typeOf, not only exceptions, yields a TypeInfo
    // that holds just the KClass.
    val type = try {
        typeOf<T>()
    } catch (e: Throwable) {
        null
    }
    return TypeInfo(kClass, type)
}
