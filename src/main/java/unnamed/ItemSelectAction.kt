package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A shop row's click in the shop list: the shop becomes the selection and the view model's drop-off place, the list
 * collapses and scrolls back to its top.
 */
class ItemSelectAction(
    private val shop: Shop,
    private val viewModel: SessionViewModel,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val selected: WrappedMutableState,
    private val expanded: WrappedMutableState,
) : Function0<Any?> {
    override fun invoke(): Any {
        selected.value = shop
        expanded.value = false
        viewModel.setDropoffPlace(shop)
        scope.launch { listState.scrollToItem(0) }
        return Unit
    }
}
