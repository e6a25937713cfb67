package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Whether M-Pesa payments can be started now (GET /v1/payments/options). */
class PaymentAvailability(@JvmField val enabled: Boolean)

/** Whether this delivery may be paid before its notice is dismissed. */
class PaymentEligibility(@JvmField val eligible: Boolean)

/** An order's item total and delivery fee, in cents. */
class OrderTotals(@JvmField val itemsTotal: Long, @JvmField val deliveryFee: Long)

/** The ordered item: its title and where it comes from. */
class OrderSummary(@JvmField val title: String, private val shopName: String) {
    fun subtitle(): String = shopName
}

/** Calculates the route between the chosen pickup and dropoff. */
fun interface RouteCalculator {
    fun calculate()
}

/** The delivery screen's mode choice: a parcel's transport mode, or an order's delivery mode. */
class ModeChoice(private val kind: Int, private val viewModel: SessionViewModel, private val mode: String, private val isOrder: Boolean) : () -> Any? {
    override fun invoke(): Any {
        if (isOrder) viewModel.deliveryForm["deliveryMode"] = mode else viewModel.putOrderField("mode", mode)
        return Unit
    }
}

/** The delivery screen's fee and payment actions: 0 prices again, 1 dismisses the notice, 2 pays with M-Pesa. */
class FeeAndPaymentAction(private val kind: Int, private val viewModel: SessionViewModel, private val isOrder: Boolean) : () -> Any? {
    override fun invoke(): Any {
        when (kind) {
            0 -> viewModel.refreshQuote(isOrder)
            1 -> viewModel.noticeDismissed.value = true
            else -> viewModel.payDelivery(isOrder)
        }
        return Unit
    }
}

/** Sends the delivery request (kind 0). */
class SubmitDeliveryAction(private val viewModel: SessionViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        viewModel.submitDelivery()
        return Unit
    }
}

/** Text changes of the delivery screen (kind 1: the delivery notes). */
class DeliveryNotesChange(private val viewModel: SessionViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(a: Any?): Any {
        viewModel.deliveryNotes.value = a as String
        return Unit
    }
}

/** The delivery sheet's second action (kind 4): hides the sheet in the screen's scope. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class HideSheetAction(private val scope: CoroutineScope, private val sheet: WrappedSheetState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any = scope.launch { sheet.real.hide() }
}

/** An amount in cents as the screens show it, e.g. 150000 -> "KES 1,500.00". */
fun formatMoney(cents: Long): String = String.format(java.util.Locale.US, "KES %,.2f", cents / 100.0)

/**
 * A delivery-detail field bound to the form the screen edits: an order's delivery form, or the parcel's order form
 * (through putOrderField, which drops a quote the change makes stale). [keyboardType] is KeyboardType's own number.
 */
fun deliveryField(isOrder: Boolean, viewModel: SessionViewModel, isLocked: Boolean, key: String, label: String, keyboardType: Int, composer: Composer) =
    composer.compose {
        val form = if (isOrder) viewModel.deliveryForm else viewModel.orderForm
        androidx.compose.material3.OutlinedTextField(
            value = form[key] ?: "",
            onValueChange = { if (isOrder) viewModel.deliveryForm[key] = it else viewModel.putOrderField(key, it) },
            label = { androidx.compose.material3.Text(label) },
            enabled = !isLocked,
            keyboardOptions = KeyboardTypeOptions(keyboardType, 0, 0).real,
        )
    }
