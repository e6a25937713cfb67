package unnamed

import androidx.compose.runtime.MutableState

/**
 * A selection click. Kind 0 picks [value] as the transport mode and kind 1 as the payout method on the view model;
 * the picker's kinds (built with the picker's flags) open or close its place slot in [location]: slot 0 is the
 * first place, slot 1 the second, and a slot already open closes again.
 */
class SelectionAction private constructor(
    private val kind: Int,
    private val viewModel: SessionViewModel?,
    private val value: Any?,
    private val open: Boolean,
    private val location: MutableState<Any?>?,
) : Function0<Any?> {
    constructor(kind: Int, viewModel: SessionViewModel, value: Any?) : this(kind, viewModel, value, false, null)

    constructor(open: Boolean, otherOpen: Boolean, location: MutableState<Any?>, slot: Int) :
        this(2 + slot, null, slot, open, location)

    override fun invoke(): Any {
        when (kind) {
            0 -> viewModel!!.transportMode.value = value as TransportMode
            1 -> viewModel!!.paymentMethod.value = value as PaymentMethod
            else -> location!!.value = if (open) null else value
        }
        return kotlin.Unit
    }
}
