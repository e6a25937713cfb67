/*
 * Fetches OTP state for the session and then may restore a saved route or payment receipt into the
 * view model. orderSync makes its requests one after another: first OTP, then a subject request if
 * a subject is stored under the pending key, then a payment request if no receipt is held. After
 * each request it checks that the api instance and pendingOtp are unchanged, so results from a
 * replaced session are dropped. putAddressFields copies one address into form entries that share a
 * prefix. Failures other than cancellation reset OTP state and payment availability.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Writes five keys; for example, the prefix "pickup" gives pickupName, pickupPhone, pickupAddress,
 * pickupLatitude and pickupLongitude. A null details leaves the map unchanged.
 */
private fun putAddressFields(map: MutableMap<String, String>, prefix: String, details: AddressDetails?) {
    if (details == null) return
    val location = details.location
    map.put("${prefix}Name", details.name)
    map.put("${prefix}Phone", details.phone)
    map.put("${prefix}Address", details.address)
    map.put("${prefix}Latitude", location.latitude.toString())
    map.put("${prefix}Longitude", location.longitude.toString())
}

suspend fun orderSync(viewModel: SessionViewModel, orderId: String, isOrder: Boolean) {
    val preferences = viewModel.operationPrefs
    // With no api client there is nothing to request, so the sync ends silently.
    val api = viewModel.api ?: return
    // Captured before the first suspension so the later comparisons can tell whether the session
    // was switched.
    val pendingKey = viewModel.pendingOtp
    try {
        val otp = api.execute(DeleteAccountAction(api, 2)) as OtpState
        // Results are dropped when the session changed while the request was running.
        if (api !== viewModel.api || pendingKey != viewModel.pendingOtp) return
        // Results are also dropped when the current account is not the one this sync was started
        // for.
        if (viewModel.account?.id != orderId) return
        viewModel.otpCode.value = otp
        viewModel.paymentAvailability.value = PaymentAvailability(otp.mpesaAvailable)
        // Stored keys are namespaced by the pending key: a key "k" reads "k:subject" here and
        // "k:payment" below.
        val subject = preferences.getString("$pendingKey:subject", null)
        if (subject != null) {
            val type = if (isOrder) "ORDER" else "PARCEL"
            val route = api.execute(SubjectRequestAction(type, subject, api, null))
            if (api === viewModel.api && pendingKey == viewModel.pendingOtp) {
                val deliveryForm = viewModel.deliveryForm
                val orderForm = viewModel.orderForm
                viewModel.routePreview.value = route
                val receipt = route.receipt
                val pickup = route.pickup
                val dropoff = route.dropoff
                viewModel.setActiveReceipt(receipt)

                // An order fills deliveryForm with dropoff data only, while a parcel fills
                // orderForm with pickup and dropoff data plus the parcel details.
                val targetForm = if (isOrder) deliveryForm else orderForm

                if (isOrder) {
                    putAddressFields(targetForm, "delivery", dropoff)
                    // With no dropoff, the recipient is empty and the mode falls back to "FOOT".
                    deliveryForm.put("recipient", dropoff?.name ?: "")
                    deliveryForm.put("deliveryMode", dropoff?.mode ?: "FOOT")
                } else {
                    putAddressFields(targetForm, "pickup", pickup)
                    putAddressFields(targetForm, "dropoff", dropoff)
                    orderForm.put("mode", pickup?.mode ?: "FOOT")
                    orderForm.put("count", route.count.toString())
                    orderForm.put("weight", route.weight.toString())
                    orderForm.put("description", route.description)
                }
                viewModel.pollReceipt()
            }
        }
        // When the view model already holds a receipt, the stored payment lookup is skipped.
        if (viewModel.receipt != null) return
        val payment = preferences.getString("$pendingKey:payment", null) ?: return
        val paymentReceipt = api.execute(StringRequestAction(payment, api, null, 3))
        if (api !== viewModel.api || pendingKey != viewModel.pendingOtp) return
        viewModel.setActiveReceipt(paymentReceipt)
        viewModel.pollReceipt()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // State is reset only while the session is still the one this sync started with.
        if (api !== viewModel.api || pendingKey != viewModel.pendingOtp) return
        viewModel.otpCode.value = OtpState()
        viewModel.paymentAvailability.value = null
    }
}
