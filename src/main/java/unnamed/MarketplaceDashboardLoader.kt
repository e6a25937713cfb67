/*
 * Loads a role-dependent dashboard snapshot from the marketplace API. load fetches the profile
 * first, because its role and approval status decide which list endpoints are called. Every list
 * goes through fetchPages, which walks offset-based pages of 100 via requestPage. Each request
 * comes from newRequest with the bearer token read at that moment.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import kotlin.math.max

internal class MarketplaceDashboardLoader(private val api: ApiClient) {
    suspend fun load(): MarketplaceData {
        val profile = fetchOne<AccountProfile>("/v1/profile")
        // Keeps the shared api.revision from going down: if it is 7 and the profile reports 5, it
        // stays 7.
        api.revision = max(api.revision, profile.revision)
        val products = fetchPages<Product>("/v1/products")
        // Any role other than CUSTOMER or MERCHANT, such as RUNNER, reads its orders from runner
        // assignments.
        val orders = if (profile.role != Role.CUSTOMER && profile.role != Role.MERCHANT) fetchPages<Order>("/v1/runner/assignments") else fetchPages<Order>("/v1/orders")
        // Only a RUNNER whose approval status equals "Approved", ignoring case, requests offers;
        // everyone else gets an empty list with no request.
        val offers = if (profile.role == Role.RUNNER && profile.approvalStatus.equals("Approved", ignoreCase = true)) fetchPages<Offer>("/v1/runner/offers") else emptyList()
        val reviews = if (profile.role == Role.RUNNER) fetchPages<Review>("/v1/runner/reviews") else emptyList()
        val shops = if (profile.role == Role.CUSTOMER) fetchPages<Shop>("/v1/shops") else emptyList()
        val parcels = when (profile.role) {
            Role.CUSTOMER -> fetchPages<ParcelDelivery>("/v1/customer/parcels")
            Role.RUNNER -> fetchPages<ParcelDelivery>("/v1/runner/parcels")
            else -> emptyList()
        }
        val favorites = if (profile.role == Role.CUSTOMER) fetchPages<Favorite>("/v1/customer/favorites") else emptyList()
        return MarketplaceData(
            profile,
            products,
            orders,
            offers,
            reviews,
            shops,
            parcels,
            favorites
        )
    }

    // Flow: fetch all pages for a list endpoint until a short page appears.
    private suspend inline fun <reified T> fetchPages(path: String): List<T> {
        val all = mutableListOf<T>()
        while (true) {
            // The offset is the count gathered so far, so pages never overlap.
            val page = requestPage(path, offset = all.size).body<List<T>>()
            all += page
            // 250 items take offsets 0, 100 and 200, and the 50-item page ends the loop; exactly
            // 200 items need a third request that returns an empty page.
            if (page.size != 100) return all
        }
    }

    // Flow: request one GET page with the current bearer and paging parameters.
    private suspend fun requestPage(path: String, offset: Int): HttpResponse {
        val builder = newRequest(path)
        builder.parameter("limit", 100)
        builder.parameter("offset", offset)
        return api.client.get(builder)
    }

    // Builds a request for the given API path, authorized with the current bearer.
    private fun newRequest(path: String): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.url(api.baseUrl.marketplaceURL(path))
        // The token is read per request, so every page of a long fetch carries the current value.
        builder.bearerAuth(api.bearerToken())
        return builder
    }

    /**
     * A single unpaged GET, decoded straight into T.
     */
    private suspend inline fun <reified T> fetchOne(path: String): T = api.client.get(newRequest(path)).body()

}
