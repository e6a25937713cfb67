package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The app's backend client: a ktor [HttpClient] on [baseUrl] and the signed-in [authState], whose token every
 * authorized request carries. A backend error answer becomes an [ApiException] with the backend's message; an
 * ended session (401) also sets [sessionExpired] and drops the session.
 */
class ApiClient(val httpClient: HttpClient, val baseUrl: String) {
    constructor(baseUrl: String, allowPrivateHttp: Boolean) : this(newHttpClient(), checkedBaseUrl(baseUrl, allowPrivateHttp))

    val client: HttpClient get() = httpClient
    val http: HttpClient get() = httpClient

    var authState: AuthState? = null
        set(value) {
            field = value
            listener?.invoke(value)
        }
    var session: AuthState?
        get() = authState
        set(value) { authState = value }

    /** Told of every change of the session (sign-in, sign-out, expiry). */
    var listener: ((AuthState?) -> Unit)? = null
    var sessionExpired = false
    var latestRevision = 0L
    var revision: Long
        get() = latestRevision
        set(value) { latestRevision = value }

    init {
        clients[httpClient] = this
    }

    @JvmName("applyAuthState")
    fun setAuthState(state: AuthState) {
        sessionExpired = false
        authState = state
    }

    fun bearerToken(): String = authState?.token ?: ""

    fun authorize(builder: HttpRequestBuilder) {
        authState?.let { builder.bearerAuth(it.token) }
    }

    @JvmName("authorizeBuilder")
    fun HttpRequestBuilder.authorize() = authorize(this)

    /** Runs one request task of this client. */
    suspend fun <T> request(block: suspend () -> T): T = block()

    suspend fun <T> execute(block: suspend () -> T): T = request(block)

    suspend fun <T> call(block: suspend () -> T): T = request(block)

    /** Email and password sign-in as [role]; the session is kept on success. */
    suspend fun authenticate(role: String, email: String, password: String): AuthState =
        startSession("/v1/auth/login", buildJsonObject { put("email", email); put("password", password); put("role", role) })

    /** Creates the [role] account for [email] (one email may hold one account a role, all with one password). */
    suspend fun register(role: Role, fullName: String, email: String, phone: String, password: String): AuthState =
        startSession(
            "/v1/auth/register",
            buildJsonObject { put("role", role.name); put("fullName", fullName); put("email", email); put("phone", phone); put("password", password) },
        )

    private suspend fun startSession(path: String, body: kotlinx.serialization.json.JsonObject): AuthState {
        val state = httpClient.post(baseUrl.marketplaceURL(path)) {
            contentType(ContentType.Application.Json)
            setBody(body)
        }.body<AuthState>()
        setAuthState(state)
        return state
    }

    /** Adds a physical product to the merchant's shop (POST /v1/products). */
    suspend fun addProduct(name: String, sku: String, description: String, priceMinor: Long, stock: Long, weightGrams: Long): Product =
        httpClient.post(baseUrl.marketplaceURL("/v1/products")) {
            authorize()
            contentType(ContentType.Application.Json)
            setBody(buildJsonObject {
                put("name", name); put("sku", sku); put("description", description)
                put("priceMinor", priceMinor); put("stock", stock); put("weightGrams", weightGrams)
            })
        }.body()

    suspend fun save(id: String) = ApiRequestCoroutine(this, id).addFavorite()

    suspend fun unsave(id: String) = ApiRequestCoroutine(this, id).fetchFavoriteVendor()

    /** Takes a delivery offer (POST /v1/runner/offers/{id}/accept). */
    suspend fun acceptOffer(id: String) = httpClient.post("$baseUrl/v1/runner/offers/$id/accept") { authorize(this) }

    suspend fun submitOnboarding() = DeleteAccountAction(this, 7).invoke()

    companion object {
        private val clients = java.util.Collections.synchronizedMap(java.util.WeakHashMap<HttpClient, ApiClient>())

        val json = Json { ignoreUnknownKeys = true; coerceInputValues = true; encodeDefaults = true }

        fun checkedBaseUrl(baseUrl: String, allowPrivateHttp: Boolean): String {
            require(ComposeHelpers2.isAllowedHost(baseUrl, allowPrivateHttp)) { "Configure a valid backend URL first." }
            return baseUrl.trimEnd('/')
        }

        /** The ktor client every ApiClient uses: OkHttp, kotlinx JSON, and backend errors as [ApiException]. */
        fun newHttpClient(): HttpClient = HttpClient(OkHttp) {
            install(ContentNegotiation) { json(json) }
            HttpResponseValidator {
                validateResponse { response ->
                    if (response.status.isSuccess()) return@validateResponse
                    if (response.status == HttpStatusCode.Unauthorized) {
                        clients[response.call.client]?.let { it.sessionExpired = true; it.authState = null }
                    }
                    val text = runCatching { response.bodyAsText() }.getOrDefault("")
                    val message = runCatching { json.parseToJsonElement(text).jsonObject["message"]?.jsonPrimitive?.content }.getOrNull()
                    throw ApiException(message ?: "The service answered ${response.status.value}.")
                }
            }
        }
    }
}

/** Joins the backend base URL and an API path. */
fun String.marketplaceURL(path: String): String = trimEnd('/') + path
