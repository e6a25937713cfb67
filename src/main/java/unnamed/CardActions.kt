package unnamed

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import java.util.Locale

/**
 * The parcel card's buttons: 0 cancels a request still awaiting pickup, 1 delivers it with the recipient code (and the
 * cash) typed on the card, 2 pays for it with M-Pesa, 3 confirms the pickup handover.
 */
class ParcelAction(private val viewModel: SessionViewModel, private val parcel: ParcelDelivery, private val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        when (kind) {
            0 -> viewModel.launchTask { MarketplaceSuspendAction(viewModel, parcel, "cancel", 5).runAction() }
            1 -> viewModel.launchTask { MarketplaceSuspendAction(viewModel, parcel, "deliver", 5).runAction() }
            2 -> viewModel.payWithMpesa("PARCEL", parcel.id)
            else -> viewModel.launchTask { MarketplaceSuspendAction(viewModel, parcel, "handover", 5).runAction() }
        }
        return Unit
    }
}

/**
 * The order card's buttons: 0 shows on the Map tab the route to its recipient (its accepted offer, which carries the
 * order's id, as the offer card's kind 1 selects it), 1 pays for it with M-Pesa, 2 delivers it with the code (and cash)
 * typed on the card.
 */
class OrderAction(private val viewModel: SessionViewModel, private val order: Order, private val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                viewModel.setSelectedOrder(order)
                OfferActions(viewModel, viewModel.store.deliveryRequestsFor(viewModel.account?.id).firstOrNull { it.id == order.id }, 1).invoke()
                viewModel.setProgress(1)
            }
            1 -> viewModel.payWithMpesa("ORDER", order.id)
            else -> viewModel.launchTask { MarketplaceSuspendAction(viewModel, order.id, "deliver", 4).runAction() }
        }
        return Unit
    }
}

/** 5 orders the product of an open product sheet (the sheet's selection [second] is cleared); 13 sends the order action named [second]. */
class PairAction(private val viewModel: SessionViewModel, private val first: Any, private val second: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        if (kind == 5) {
            (second as WrappedMutableState).value = null
            viewModel.orderProduct(first as Product)
        } else {
            viewModel.launchTask { MarketplaceSuspendAction(viewModel, (first as Order).id, second as String, 4).runAction() }
        }
        return Unit
    }
}

/** Opens an uploaded document in a viewer (kind 0, the one built). */
class DocumentAction(private val viewModel: SessionViewModel, private val context: Context, private val document: DocumentRef, private val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        viewModel.launchTask { MarketplaceRequestLambda(viewModel, document, context).invoke() }
        return Unit
    }
}

/** The parcel card's inputs: 0 the recipient code, 1 the cash collected, kept under the parcel's own keys. */
class ParcelInputAction(private val viewModel: SessionViewModel, private val parcel: ParcelDelivery, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(a: Any?): Any {
        viewModel.fieldValues[(if (kind == 0) "parcelCode:" else "parcelCash:") + parcel.id] = a as String
        return Unit
    }
}

/** The label of an order action button (kind 2): the action's name in words, "receive-return" as "Receive return". */
class ActionLabelContent(private val kind: Int, private val action: String) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?, c: Any?): Any {
        val words = action.replace('-', ' ')
        val label = if (words.isEmpty()) words else words.substring(0, 1).uppercase(Locale.ROOT) + words.substring(1)
        TextComposables.Text(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, b as Composer, 0, 0, 262142)
        return Unit
    }
}

/** The cards' single-line text field: [label] over [value], [onChange] called with each edit, keyboard [keyboardType]. */
object FormFields {
    @JvmStatic
    fun TextInput(label: String, value: String, onChange: Any, modifier: Modifier?, keyboardType: Int, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            OutlinedTextField(
                value = value,
                onValueChange = action1<String>(onChange),
                modifier = (if (defaults and 8 != 0 || modifier == null) Modifier else modifier).fillMaxWidth(),
                label = { Text(label) },
                keyboardOptions = KeyboardTypeOptions(keyboardType, 0, 0).real,
                singleLine = true,
            )
        }
}
