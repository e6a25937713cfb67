package unnamed

/**
 * The parcel card's button labels: paymentContent (pay for a parcel awaiting its M-Pesa payment) and
 * awaitingPickupContent (cancel a request still awaiting pickup), ActionLambda's kinds 10 and 11.
 */
object ParcelButtonContent {
    @JvmField val paymentContent = label(-1780519530, ActionLambda(10))
    @JvmField val awaitingPickupContent = label(-1780519531, ActionLambda(11))
}
