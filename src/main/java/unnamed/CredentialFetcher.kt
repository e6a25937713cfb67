package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.Serializable

/** A Google sign-in nonce: [name] goes into the Google request, [serverNonce] back to the backend with the ID token. */
@Serializable
data class GoogleNonce(val name: String, val serverNonce: String)

@Serializable
private class GoogleTokenExchange(val idToken: String, val serverNonce: String)

/** Google sign-in against the identity host: a nonce first, then the Google ID token traded for a session. */
class CredentialFetcher(backendUrl: String, allowPrivateHttp: Boolean) {
    private val baseUrl = ApiClient.checkedBaseUrl(backendUrl, allowPrivateHttp)
    val client: HttpClient = ApiClient.newHttpClient()

    suspend fun requestNonce(): GoogleNonce = client.post(baseUrl.marketplaceURL("/v1/auth/google/nonce")).body()

    suspend fun exchangeIdToken(idToken: String, serverNonce: String): AuthState =
        client.post(baseUrl.marketplaceURL("/v1/auth/google")) {
            contentType(ContentType.Application.Json)
            setBody(GoogleTokenExchange(idToken, serverNonce))
        }.body()
}
