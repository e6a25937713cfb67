package unnamed

import io.ktor.client.HttpClient
import kotlinx.serialization.Serializable

/** What the self-hosted map service's readiness endpoint reports: the dataset it serves, whether it is ready. */
@Serializable
class MapCapabilities(
    val datasetId: String, val ready: Boolean = false, val hybridAvailable: Boolean = false, val attribution: String? = null,
)

/** The app's ktor client (JSON content negotiation), as the map-capabilities probe holder is built with it. */
object HttpClients {
    fun create(): HttpClient = ApiClient.newHttpClient()
}
