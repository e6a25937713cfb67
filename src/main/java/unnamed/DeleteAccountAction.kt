package unnamed

import java.util.regex.Pattern
import kotlin.reflect.typeOf

/**
 * Performs one call against the account endpoints of [owner]; [kind] selects
 * the endpoint.
 */
class DeleteAccountAction(private val owner: ApiClient, private val kind: Int) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        // kind picks the endpoint: 0 deletes the account, 1 logs out, 2 reads payment options, 3
        // fetches a portal ticket, 4 requests an email, 5 patches the profile location, 6 reads
        // settings, and any other value posts to verification.
        return when (kind) {
            0 -> {
                val client = owner.httpClient
                val url = owner.baseUrl + "/v1/account"
                val builder = RequestBuilder()
                builder.applyMethod(HttpMethods.patch)
                applyAuthorizedUrl(builder.url, url, owner, builder)
                setContentType(builder, jsonContentType)
                val fields = LinkedHashMap<String, JsonValue>()
                fields["confirmation"] = jsonPrimitive("DELETE")
                builder.body = JsonBody(fields)
                builder.bodyType = typeDescriptorOf<JsonBody>()
                val response = buildStatement(builder, HttpMethods.patch, builder, client).execute()
                // Any status other than deletionAcceptedStatus throws before the session is
                // touched, so the caller stays signed in and can retry the deletion.
                if (response.status != deletionAcceptedStatus) {
                    throw ApiException("Deletion requested. Complete active deliveries or contact support, then retry deletion.")
                }
                // The session is dropped only after the server accepted the deletion.
                owner.session = null
                Unit
            }
            1 -> {
                val client = owner.httpClient
                val url = owner.baseUrl + "/v1/auth/logout"
                val builder = RequestBuilder()
                val post = HttpMethods.post
                builder.applyMethod(post)
                applyAuthorizedUrl(builder.url, url, owner, builder)
                builder.method = post
                PreparedCall(builder, client).execute()
            }
            2 -> {
                val client = owner.httpClient
                val url = owner.baseUrl + "/v1/payments/options"
                val builder = RequestBuilder()
                applyAuthorizedUrl(builder.url, url, owner, builder)
                val response = buildStatement(builder, HttpMethods.get, builder, client).execute()
                response.call.decode(typeDescriptorOf<PaymentOptions>()) as PaymentOptions
            }
            3 -> {
                val client = owner.httpClient
                val url = owner.baseUrl + "/v1/auth/portal"
                val builder = RequestBuilder()
                val post = HttpMethods.post
                builder.applyMethod(post)
                applyAuthorizedUrl(builder.url, url, owner, builder)
                builder.method = post
                val response = PreparedCall(builder, client).execute()
                // A ticket that does not match the pattern throws instead of being returned.
                val ticket = (response.call.decode(typeDescriptorOf<PortalTicket>()) as PortalTicket).value
                // A valid ticket is exactly 43 URL-safe base64 characters.
                if (!Pattern.compile("[A-Za-z0-9_-]{43}").matcher(ticket).matches()) {
                    throw ApiException("Invalid portal sign-in ticket.")
                }
                ticket
            }
            4 -> {
                val client = owner.httpClient
                val url = owner.baseUrl + "/v1/auth/email/request"
                val builder = RequestBuilder()
                val post = HttpMethods.post
                builder.applyMethod(post)
                applyAuthorizedUrl(builder.url, url, owner, builder)
                builder.method = post
                PreparedCall(builder, client).execute()
            }
            5 -> {
                val client = owner.httpClient
                val url = owner.baseUrl + "/v1/profile/location"
                val builder = RequestBuilder()
                val patch = HttpMethods.patch
                builder.applyMethod(patch)
                applyAuthorizedUrl(builder.url, url, owner, builder)
                builder.method = patch
                val response = PreparedCall(builder, client).execute()
                val profile = response.call.decode(typeDescriptorOf<AccountProfile>()) as AccountProfile
                // Math.max keeps latestRevision from moving backwards when an older response
                // arrives late; with latestRevision 7 and a profile revision of 5 it stays 7.
                owner.latestRevision = Math.max(owner.latestRevision, profile.revision)
                profile
            }
            6 -> {
                val client = owner.httpClient
                val url = owner.baseUrl + "/v1/account/settings"
                val builder = RequestBuilder()
                applyAuthorizedUrl(builder.url, url, owner, builder)
                val response = buildStatement(builder, HttpMethods.get, builder, client).execute()
                val settings = response.call.decode(typeDescriptorOf<AccountSettings>()) as AccountSettings
                // The same never-decreasing rule as the profile update, fed from the settings'
                // embedded profile.
                owner.latestRevision = Math.max(owner.latestRevision, settings.account.revision)
                settings
            }
            else -> {
                val client = owner.httpClient
                val url = owner.baseUrl + "/v1/verification"
                val builder = RequestBuilder()
                val post = HttpMethods.post
                builder.applyMethod(post)
                applyAuthorizedUrl(builder.url, url, owner, builder)
                builder.method = post
                PreparedCall(builder, client).execute()
            }
        }
    }

}

/** Describes the body type [T]; the Kotlin type is left out when it cannot be resolved. */
private inline fun <reified T : Any> typeDescriptorOf(): TypeDescriptor {
    val kClass = T::class
    // Any failure of typeOf is swallowed, so a descriptor carrying only the class is still
    // returned.
    val type = try {
        typeOf<T>()
    } catch (e: Throwable) {
        null
    }
    return TypeDescriptor(kClass, false, type)
}
