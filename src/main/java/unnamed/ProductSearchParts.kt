package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import kotlin.coroutines.Continuation

// The customer map search's parts (ProductSearchResults in ComposeHelpers2): its content slots, map and back
// callbacks, effects, result order and state initialisers.

/** A suspend block LaunchedEffect runs (scope, continuation). */
interface SuspendCallback : Function2<Any?, Any?, Any?>

/** Hides the results, clears focus and hides the keyboard (ComposeHelpers2.dismissAll's steps). */
private fun hideResults(focus: FocusHandle?, keyboard: KeyboardController?, showResults: MutableState<Any?>) {
    showResults.value = false
    (focus as FocusHandleImpl?)?.clearFocus(8, false, true)
    (keyboard as KeyboardControllerImpl?)?.hide()
}

@Suppress("UNCHECKED_CAST")
private fun Any?.state() = this as MutableState<Any?>

/** Runs composable [content] on the composer a Java content slot is called with. */
private fun render(composer: Any?, content: @Composable () -> Unit): Any {
    (composer as Composer).compose(content)
    return Unit
}

/** Kind 10: the account button's letter; kind 9: the session's error, else its status message. */
class SessionContent(private val session: SessionViewModel, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?) = render(composer) {
        if (kind == 10) {
            val name = session.account?.fullName.orEmpty().ifBlank { session.account?.email.orEmpty() }
            Text(name.take(1).uppercase(Locale.ROOT), Modifier.padding(14.dp), style = MaterialTheme.typography.titleMedium)
        } else {
            Text(session.errorText ?: session.statusMessage.value.orEmpty(), Modifier.padding(12.dp))
        }
    }
}

/**
 * Kind 0: the search field (typing shows the results and drops the selection; the keyboard's search action hides
 * the keyboard; its icons clear the query and close the results). The four-part form: the bottom panel that opens
 * the second sheet; nothing in the code tells what it shows, so it is left empty.
 */
class PanelContent private constructor(
    private val keyboard: KeyboardController?, private val focus: FocusHandle?, private val showResults: Any?,
    private val query: Any?, private val selectedShopId: Any?, private val showDialog: Any?, private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    constructor(keyboard: KeyboardController?, showResults: Any?, query: Any?, selectedShopId: Any?, kind: Int) :
        this(keyboard, null, showResults, query, selectedShopId, null, kind)

    constructor(showResults: Any?, focus: FocusHandle?, keyboard: KeyboardController?, showDialog: Any?) :
        this(keyboard, focus, showResults, null, null, showDialog, 1)

    override fun invoke(composer: Any?, changed: Any?) = render(composer) {
        if (kind == 0) {
            TextField(
                value = query.state().value as String,
                onValueChange = {
                    query.state().value = it
                    showResults.state().value = true
                    selectedShopId.state().value = null
                },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { javaContent(ActionDialogContent(0)) },
                leadingIcon = { javaContent(ActionDialogContent(1)) },
                trailingIcon = {
                    Row {
                        if ((query.state().value as String).isNotEmpty()) IconButton(onClick = { query.state().value = "" }) { javaContent(ActionDialogContent(2)) }
                        if (showResults.state().value == true) IconButton(onClick = { hideResults(focus, keyboard, showResults.state()) }) { javaContent(ActionDialogContent(3)) }
                    }
                },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { (keyboard as KeyboardControllerImpl?)?.hide() }),
            )
        }
    }
}

/** The search results: a hint for a query under three characters, else the matching places; a tap selects one. */
class ResultsContent(
    private val places: List<Any?>, private val session: SessionViewModel, private val showResults: Any?,
    private val focus: FocusHandle?, private val keyboard: KeyboardController?, private val selectedShopId: Any?,
    private val query: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?) = render(composer) {
        Column(Modifier.padding(vertical = 8.dp)) {
            val typed = (query.state().value as String).trim().length
            when {
                typed in 1..2 -> Text("Enter at least three characters to search.", Modifier.padding(16.dp))
                places.isEmpty() -> Text("No shops match your search.", Modifier.padding(16.dp))
                else -> for (place in places) {
                    val shop = place as Shop
                    Column(Modifier.fillMaxWidth().clickable {
                        selectedShopId.state().value = shop.id
                        hideResults(focus, keyboard, showResults.state())
                    }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Text(shop.name, style = MaterialTheme.typography.titleSmall)
                        Text(shop.address, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}

/** The panel's second sheet: nothing in the code tells what it shows (and nothing opens it), so it is left empty. */
class DialogContent(private val showDialog: Any?, private val session: SessionViewModel) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = render(composer) {}
}

/** The selected shop's sheet: its name, address and approved products; "Open store" shows its store (CATALOGUE). */
class ShopSheetContent(
    private val shop: Shop, private val products: Iterable<Any?>, private val session: SessionViewModel,
    private val selectedShopId: Any?, private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = render(composer) {
        Column(Modifier.padding(16.dp)) {
            Text(shop.name, style = MaterialTheme.typography.titleLarge)
            Text(shop.address, style = MaterialTheme.typography.bodyMedium)
            for (product in products.filterIsInstance<Product>().filter { it.shopId == shop.id && it.active }) {
                Text(product.name, Modifier.padding(top = 8.dp))
            }
            TextButton(onClick = {
                session.selectedMerchant.value = shop
                session.currentScreen.value = Screen.CATALOGUE
            }) { Text("Open store") }
        }
    }
}

/** A map tap: hide the results. */
class MapClickAction(
    private val focus: FocusHandle?, private val keyboard: KeyboardController?, private val showResults: Any?,
    private val kind: Int,
) : ActionHandler {
    override fun invoke(position: Any?): Any {
        hideResults(focus, keyboard, showResults.state())
        return Unit
    }
}

/** Back while the results show: hide them. */
class HideResultsAction(
    private val focus: FocusHandle?, private val keyboard: KeyboardController?, private val showResults: Any?,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any {
        hideResults(focus, keyboard, showResults.state())
        return Unit
    }
}

/** When the places change: a selected shop no longer among them is unselected. */
class ShopSelectionAction(
    private val selected: Shop?, private val selectedShopId: Any?, continuation: Continuation<*>?, private val kind: Int,
) : SuspendCallback {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        if (selected == null && selectedShopId.state().value != null) selectedShopId.state().value = null
        return Unit
    }
}

/** When the session picks a place (placeRevision moves): the search is cleared and its results hidden. */
class RevisionEffect(
    private val session: SessionViewModel, private val query: Any?, private val focus: FocusHandle?,
    private val keyboard: KeyboardController?, private val showResults: Any?, continuation: Continuation<*>?,
    private val kind: Int,
) : SuspendCallback {
    override fun invoke(scope: Any?, continuation: Any?): Any {
        if (session.placeRevision.intValue > 0) {
            query.state().value = ""
            hideResults(focus, keyboard, showResults.state())
        }
        return Unit
    }
}

/** Orders matching shops: more terms in the name first, then by name. */
class TermComparator(private val kind: Int, private val terms: List<Any?>) : Comparator<Any?> {
    private fun hits(shop: Shop) = terms.count { shop.name.lowercase(Locale.ROOT).contains(it as String) }

    override fun compare(a: Any?, b: Any?): Int {
        val first = a as Shop
        val second = b as Shop
        return compareValuesBy(first, second, { -hits(it) }, { it.name.lowercase(Locale.ROOT) })
    }
}

/** Kind 9: the search query's initial state (mutableStateOf("")). */
class LambdaFactory(private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any = mutableStateOf("")
}

/** Kind 22: clear the selected shop; 23: close the second sheet; 7: the state's value (layout coordinates). */
class StateLambda(private val state: Any?, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        22 -> { state.state().value = null; Unit }
        23 -> { state.state().value = false; Unit }
        else -> state.state().value as LayoutCoordinates?
    }
}
