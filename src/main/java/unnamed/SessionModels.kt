package unnamed

import kotlinx.serialization.Serializable

/** The account a biometric login unlocks: its role and id, kept beside the encrypted token. */
data class SavedSession(val role: Role, val accountId: String)

/** The driver's current job: the shop it starts at and the package weight. */
data class Assignment(val id: String, val shopId: String, val shopName: String, val weight: Int)

/** A pending operation's subject (an order or a parcel): its stops, parcel details and payment receipt. */
@Serializable
data class RoutePreview(
    val pickup: Stop? = null,
    val dropoff: Stop? = null,
    val receipt: Receipt? = null,
    val count: Int = 1,
    val weight: Int = 0,
    val description: String = "",
)

/** An onboarding document the user picked, waiting for upload. */
data class DocumentFile(val filePath: String, val mimeType: String)

/** The latest account per role, at most [capacity] roles; the oldest entry goes first. */
class RoleCache(private val capacity: Int) {
    val entries: MutableMap<Role, Account> = object : LinkedHashMap<Role, Account>() {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Role, Account>?) = size > capacity
    }

    /** The products of the latest snapshot. */
    @JvmField val items = ArrayList<Product>()

    /** The orders of the latest snapshot (the orders screen reads them). */
    @JvmField val orders = ArrayList<Order>()

    fun update(snapshot: MarketplaceData) {
        entries[snapshot.profile.role] = snapshot.profile
        items.clear()
        items.addAll(snapshot.products)
        orders.clear()
        orders.addAll(snapshot.orders)
    }
}

/** The dashboard's lists from the latest snapshot: the catalogue, the open orders, the reviews and the offers. */
class MarketplaceStore {
    @JvmField var products = ArrayList<Product>()
    @JvmField var openOrders = ArrayList<Order>()
    @JvmField var reviews: List<Review> = emptyList()
    private var offers: List<Offer> = emptyList()

    fun update(snapshot: MarketplaceData) {
        products = ArrayList(snapshot.products)
        openOrders = snapshot.orders.filterTo(ArrayList()) { it.status !in listOf("COMPLETED", "DELIVERED", "CANCELLED", "RETURNED") }
        reviews = snapshot.reviews
        offers = snapshot.offers
    }

    /** The runner's delivery requests: offers still available to accept and the ones [accountId] accepted. */
    fun deliveryRequestsFor(accountId: String?): List<Offer> = offers.filter { it.status == OfferStatus.AVAILABLE || it.acceptedBy == accountId }
}

/** Where a runner's delivery offer stands. */
enum class OfferStatus(@JvmField val label: String) { AVAILABLE("Available"), ACCEPTED("Accepted") }
