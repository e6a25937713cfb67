package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** The backend's data: what the API calls send and read (`/v1/...`). */
@Serializable
data class GeoPoint(@JvmField val latitude: Double, @JvmField val longitude: Double)

/** A named stop: an order's delivery details, a parcel's pickup or drop-off. */
@Serializable
data class Stop(@JvmField val name: String = "", @JvmField val phone: String = "", @JvmField val address: String = "", val location: GeoPoint, val mode: String = "FOOT")

/** The signed-in profile (GET /v1/profile); [revision] grows with every change. */
@Serializable
data class Account(
    @JvmField val id: String = "",
    @JvmField val email: String = "",
    @JvmField val fullName: String = "",
    @JvmField val phone: String = "",
    @JvmField val role: Role = Role.CUSTOMER,
    @JvmField val status: String = "ACTIVE",
    @JvmField val approvalStatus: String = "",
    @JvmField val verificationStatus: String? = null,
    @JvmField val emailVerified: Boolean = false,
    @JvmField val restricted: Boolean = false,
    @JvmField val blocked: Boolean = false,
    @JvmField val available: Boolean = false,
    @JvmField val revision: Long = 0,
    @JvmField val location: GeoPoint? = null,
    /** The reviewers' note on the account, when they left one. */
    @JvmField val message: String? = null,
) {
    companion object {
        @JvmStatic fun copyOf(account: Account): Account = account.copy()
    }
}

/** A sign-in: bearer token and account. */
@Serializable
data class AuthState(val token: String = "", val account: Account)

@Serializable
data class ChecklistItem(val key: String = "", @JvmField val label: String = "", @JvmField val required: Boolean = false, @JvmField val completed: Boolean = false)

/**
 * Editable onboarding details, the approval checklist and the uploaded documents (GET /v1/account/settings); [version]
 * guards each save.
 */
@Serializable
data class AccountSettings(
    val account: Account,
    @JvmField val values: Map<String, String> = emptyMap(),
    val paymentMethod: PaymentMethod = PaymentMethod.BANK,
    @JvmField val transportMode: TransportMode = TransportMode.FOOT,
    val version: Int = 0,
    @JvmField val items: List<ChecklistItem> = emptyList(),
    @JvmField val documents: List<DocumentRef> = emptyList(),
    @JvmField val businessLocation: BusinessLocation? = null,
)

/** A merchant's fixed pickup pin; [verifiedAt] is set once staff have checked it. */
@Serializable
data class BusinessLocation(@JvmField val latitude: Double = 0.0, @JvmField val longitude: Double = 0.0, @JvmField val verifiedAt: String? = null)

@Serializable
data class UploadResult(val id: String = "", val type: String = "", val mimeType: String = "", val version: Int = 0)

@Serializable
data class DocumentRef(
    @JvmField val id: String,
    @JvmField val type: String = "",
    @JvmField val fileName: String = "",
    @JvmField val mimeType: String = "",
    @JvmField val sizeBytes: Int = 0,
    @JvmField val uploadedAt: String = "",
)

@Serializable
data class DocumentAttachment(val fileName: String, val base64: String)

@Serializable
data class PaymentOptions(val methods: List<String> = emptyList(), val mpesaAvailable: Boolean = false, val currency: String = "KES")

@Serializable
data class PortalTicket(val value: String)

@Serializable
data class Shop(
    @JvmField val id: String,
    @JvmField val name: String = "",
    @JvmField val address: String = "",
    @JvmField val location: GeoPoint,
    @JvmField val ownerId: String? = null,
    @JvmField val zone: String = "",
    @JvmField val city: String = "",
    @JvmField val chain: String = "",
    @JvmField val description: String = "",
)

@Serializable
data class Product(
    @JvmField val id: String,
    @JvmField val shopId: String = "",
    @JvmField val shopName: String = "",
    @JvmField val name: String = "",
    @JvmField val priceMinor: Long = 0,
    @JvmField val available: Boolean = true,
    @JvmField val description: String = "",
    @JvmField val chain: String = "",
    @JvmField val active: Boolean = false,
    @JvmField val status: String = "",
    @JvmField val ownerId: String? = null,
    @JvmField val stock: Int = 0,
    @JvmField val weightGrams: Int = 0,
    @JvmField val imageUrl: String? = null,
    @JvmField val galleryUrls: List<String> = emptyList(),
    @JvmField val revision: Long = 0,
) {
    /** The price as the store shows it: "KES 1,500.00". */
    fun priceLabel(): String = "KES " + java.math.BigDecimal.valueOf(priceMinor, 2).let { "%,.2f".format(java.util.Locale.US, it) }
}

@Serializable
data class Favorite(val id: String, @JvmField val shop: Shop, @JvmField val available: Boolean = true)

@Serializable
data class Order(
    @JvmField val id: String,
    @JvmField val title: String = "",
    val shopId: String = "",
    @JvmField val shopName: String = "",
    val productId: String = "",
    @JvmField val customerId: String? = null,
    val merchantId: String? = null,
    val runnerId: String? = null,
    @JvmField val status: String = "",
    val paymentStatus: String = "",
    @JvmField val paymentMethod: String = "",
    val subtotalMinor: Long = 0,
    val deliveryFeeMinor: Long = 0,
    @JvmField val totalMinor: Long = 0,
    @JvmField val pickup: Stop? = null,
    @JvmField val dropoff: Stop? = null,
    val note: String = "",
    @JvmField val recipientCode: String? = null,
)

@Serializable
data class OrderLookup(val order: Order)

@Serializable
data class ParcelLookup(@Serializable(with = ParcelDeliverySerializer::class) val parcel: ParcelDelivery)

/** A role's dashboard: its profile and lists. */
data class MarketplaceData(
    val profile: Account,
    val products: List<Product>,
    val orders: List<Order>,
    val offers: List<Offer>,
    val reviews: List<Review>,
    val shops: List<Shop>,
    val parcels: List<ParcelDelivery>,
    val favorites: List<Favorite>,
)

/** POST /v1/orders: one product delivered to [delivery]. */
@Serializable
data class CreateOrderRequest(val productId: String, val delivery: Stop, val note: String)

@Serializable
data class Offer(
    @JvmField val id: String, @JvmField val status: OfferStatus = OfferStatus.AVAILABLE, val kind: String = "", @JvmField val title: String? = null,
    val pickup: Stop? = null, val dropoff: Stop? = null, @JvmField val payoutMinor: Long = 0,
    @JvmField val summary: String = "", @JvmField val weightGrams: Int? = null, @JvmField val packageCount: Int? = null,
    @JvmField val distanceKm: Int? = null, @JvmField val acceptedAt: String? = null, @JvmField val acceptedBy: String? = null,
)

@Serializable
data class Review(val id: String, val orderId: String = "", val runnerId: String = "", val rating: Int = 0, val comment: String = "")

/** A parcel to send: the body of the parcel quote and of POST /v1/customer/parcels. */
@Serializable
data class OrderDraft(val pickup: Stop, val dropoff: Stop, val description: String, val count: Int, val weight: Int)

/** A parcel's price (POST /v1/customer/parcels/quote), good until [expiresAt]; [seen] marks the fields that arrived. */
@OptIn(InternalSerializationApi::class)
class ParcelQuote(seen: Int, id: String?, totalMinor: Long, expiresAt: String?) {
    init {
        if (seen and 7 != 7) throwMissingFieldException(seen, 7, ParcelQuoteSerializer.INSTANCE.descriptor)
    }

    @JvmField val id: String = id!!
    @JvmField val totalMinor: Long = totalMinor
    @JvmField val expiresAt: String = expiresAt!!

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<ParcelQuote> = ParcelQuoteSerializer.INSTANCE as KSerializer<ParcelQuote>
    }
}

/** A device position fix: where, how precise (metres) and when (epoch ms). */
@Serializable
data class LocationFix(val latitude: Double, val longitude: Double, val accuracy: Float = 0f, val time: Long = 0)

/** A location share: the user's [consent], the [fix] and the share's [epoch]; [seen] marks the fields that arrived. */
@OptIn(InternalSerializationApi::class)
class LocationRequest(seen: Int, @JvmField val consent: Boolean, fix: LocationFix?, @JvmField val epoch: Int) {
    init {
        if (seen and 7 != 7) throwMissingFieldException(seen, 7, LocationRequestSerializer.INSTANCE.descriptor)
    }

    @JvmField val fix: LocationFix = fix!!

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun serializer(): KSerializer<LocationRequest> = LocationRequestSerializer.INSTANCE as KSerializer<LocationRequest>
    }
}

@Serializable
data class CheckoutOptions(val paymentMethod: String = "MPESA")

@Serializable
data class CheckoutQuoteRequest(val orderId: String, val options: CheckoutOptions, val promoCode: String)

@Serializable
data class CheckoutQuote(val orderId: String, val subtotalMinor: Long = 0, val deliveryFeeMinor: Long = 0, val totalMinor: Long = 0, val currency: String = "KES", val paymentMethod: String = "")

/** An M-Pesa payment; it stays PENDING until the payment network confirms it. */
@Serializable
data class MobilePayment(val id: String, val kind: String = "", val subjectId: String = "", val orderId: String = "", val amount: Long = 0, val phone: String = "", @JvmField val status: String = "")

/** The view model's receipt is the M-Pesa payment the delivery screen shows, checks and polls. */
typealias Receipt = MobilePayment

/** POST /v1/auth/google: the Google credential of a customer sign-in. */
@Serializable
data class GoogleSignInRequest(val idToken: String, val accessToken: String)

/** An email sign-in: the account (email) and its credential (password). */
data class SignInRequest(val account: String, val credential: String)

class ApiException(message: String) : Exception(message)

// Other names the files use for the same data.
typealias AccountProfile = Account
typealias CustomerOrder = Order
typealias FavoriteVendor = Favorite
typealias OrderDetails = Stop
typealias AddressDetails = Stop
typealias OtpState = PaymentOptions
typealias Listing = Shop
typealias ParcelRequest = OrderDraft
typealias AccountChanges = kotlinx.serialization.json.JsonObject
