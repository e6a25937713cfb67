package unnamed

import java.util.UUID

/**
 * Sends the delivery request and returns its id: the parcel with its price quote, or, for an order, the selected order
 * (or the order of the chosen product to the delivery details, with the notes). [key] is the request's
 * Idempotency-Key, so sending it again returns the same request.
 */
suspend fun placeDelivery(viewModel: SessionViewModel, client: ApiClient, isOrder: Boolean, key: String): String {
    if (!isOrder) {
        val quoteId = viewModel.pickupQuote.value?.id ?: error("Get a price quote first.")
        return client.placeParcelOrder(viewModel.buildOrderDraft(), key, quoteId)().id
    }
    viewModel.selectedOrder.value?.let { return it.id }
    val productId = viewModel.orderForm["productId"] ?: error("Choose a product first.")
    val order = client.call(MarketplaceRequestLambda(client, key, productId, viewModel.buildDeliveryDetails(), viewModel.deliveryNotes.value))
    return (order as Order).id
}

/** The pending operation's request key (`<operation>:subject`, the operation begun if none is): its request is sent under it. */
fun requestKey(viewModel: SessionViewModel): String {
    if (viewModel.pendingOtp.isEmpty()) viewModel.pendingOtp = UUID.randomUUID().toString()
    val prefs = viewModel.operationPrefs
    return prefs.getString("${viewModel.pendingOtp}:subject", null)
        ?: UUID.randomUUID().toString().also { check(prefs.edit().putString("${viewModel.pendingOtp}:subject", it).commit()) }
}

/**
 * Sends the delivery request and starts its M-Pesa payment from the account's phone. The request and the payment are
 * kept under the pending operation (`<operation>:subject`, `<operation>:payment`), and the payment is polled.
 */
suspend fun payForDelivery(viewModel: SessionViewModel, isOrder: Boolean) {
    val client = viewModel.api ?: error("Sign in to pay with M-Pesa.")
    val key = requestKey(viewModel)
    val operation = viewModel.pendingOtp
    val prefs = viewModel.operationPrefs
    val subjectId = placeDelivery(viewModel, client, isOrder, key)
    val phone = viewModel.phoneInput.value.ifBlank { viewModel.account?.phone ?: "" }
    val kind = if (isOrder) "ORDER" else "PARCEL"
    val payment = client.call(MarketplaceRequestLambda(client, UUID.randomUUID().toString(), kind, subjectId, phone)) as MobilePayment
    // A payment for a replaced session or operation is dropped, as in the retry.
    if (client !== viewModel.api || operation != viewModel.pendingOtp) return
    viewModel.setPayment(payment)
    check(prefs.edit().putString("$operation:payment", payment.id).commit())
    viewModel.pollReceipt()
}
