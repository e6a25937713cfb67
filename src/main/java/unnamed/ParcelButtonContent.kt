package unnamed

/**
 * The parcel card's button labels: paymentContent (pay for a parcel awaiting its M-Pesa payment) and
 * awaitingPickupContent (cancel a request still awaiting pickup), the words of ActionLambda's kinds 10 and 11.
 */
object ParcelButtonContent {
    @JvmField val paymentContent = label(-1780519530, "Resume M-Pesa payment")
    @JvmField val awaitingPickupContent = label(-1780519531, "Cancel request")

    private fun label(key: Int, text: String) = ComposableEntry(key, { _: Any?, composer: Any?, _: Any? ->
        ub3.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer as Composer, 6, 0, 262142)
    }, false)
}
