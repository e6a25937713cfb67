/*
 * Issues authorized HTTP calls for one record id against the client's base URL, building each
 * request's path or body from that id. Every method first has the client authorize the request
 * builder, then sends it with the client's Ktor HttpClient. Most methods decode the reply into a
 * typed result, unwrapping lookup envelopes. The client and id never change, so the calls share no
 * other state and may run in any order.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.regex.Pattern

public class ApiRequestCoroutine(
    private val client: ApiClient,
    private val recordId: String,

) {

    public suspend fun fetchEvidence(): ByteArray {
        // Only ids of 1 to 100 letters, digits, underscores or hyphens reach the path: "ab_1-2"
        // passes, while "a/b" or an empty id makes require throw IllegalArgumentException before
        // any request is sent.
        require(Pattern.compile("[A-Za-z0-9_-]{1,100}").matcher(recordId).matches())
        return client.httpClient.get("${client.baseUrl}/v1/evidence/$recordId") {
            client.authorize(this)
        }.body<ByteArray>()
    }

    public suspend fun fetchOrderLookup(): Order {
        require(Pattern.compile("[A-Za-z0-9_-]{1,100}").matcher(recordId).matches())
        // The reply is decoded as an OrderLookup envelope, and only its order is returned.
        return client.httpClient.get("${client.baseUrl}/v1/orders/requests/$recordId") {
            client.authorize(this)
        }.body<OrderLookup>().order
    }

    public suspend fun fetchParcelLookup(): ParcelDelivery {
        require(Pattern.compile("[A-Za-z0-9_-]{1,100}").matcher(recordId).matches())
        return client.httpClient.get("${client.baseUrl}/v1/customer/parcels/requests/$recordId") {
            client.authorize(this)
        }.body<ParcelLookup>().parcel
    }

    public suspend fun fetchMobilePayment(): MobilePayment {
        require(Pattern.compile("[A-Za-z0-9_-]{1,100}").matcher(recordId).matches())
        return client.httpClient.get("${client.baseUrl}/v1/payments/$recordId") {
            client.authorize(this)
        }.body<MobilePayment>()
    }

    public suspend fun addFavorite() {
        require(Pattern.compile("[A-Za-z0-9_-]{1,100}").matcher(recordId).matches())
        // Sends a PUT with no body and ignores the response.
        client.httpClient.put("${client.baseUrl}/v1/customer/favorites/$recordId") {
            client.authorize(this)
        }
    }

    public suspend fun fetchFavoriteVendor(): FavoriteVendor {
        require(Pattern.compile("[A-Za-z0-9_-]{1,100}").matcher(recordId).matches())
        // Sends a DELETE to the same favorites path that addFavorite uses for its PUT, and decodes
        // the reply as a FavoriteVendor.
        return client.httpClient.delete("${client.baseUrl}/v1/customer/favorites/${recordId}") {
            client.authorize(this)
        }.body<FavoriteVendor>()
    }

    public suspend fun verifyEmail(): HttpResponse {
        return client.httpClient.post(client.baseUrl + "/v1/auth/email/verify") {
            client.authorize(this)
            contentType(ContentType.Application.Json)
            // The id goes in as the "token" field, and the raw HttpResponse is returned undecoded.
            setBody(buildJsonObject { put("token", recordId) })
        }
    }

}
