/*
 * Composes one row of a lazy list. For the shop at the given index, it builds a clickable list
 * item with two labels taken from that shop. The click action is remembered across recompositions
 * and rebuilt when its inputs change.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ItemListContent implements ItemContent {
    public final List items;
    public final WrappedMutableState selectedItem;
    public final CoroutineScope scope;
    public final LazyListState listState;
    public final WrappedMutableState expanded;
    public final SessionViewModel viewModel;

    public ItemListContent(List items, WrappedMutableState selectedItem, CoroutineScope scope, LazyListState listState, WrappedMutableState expanded, SessionViewModel viewModel) {
        this.items = items;
        this.selectedItem = selectedItem;
        this.scope = scope;
        this.listState = listState;
        this.expanded = expanded;
        this.viewModel = viewModel;
    }

    @Override // unnamed.ItemContent
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) flagsArg).intValue();
        int dirty;
        // If bits 6 of changedFlags carry no state for the item scope, the composer is asked, and
        // 4 (changed) or 2 (unchanged) is merged in.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Bits 48 play the same role for the index: 32 means changed and 16 means unchanged.
        if ((changedFlags & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // (dirty & 147) equals 146 only when scope and index are both known unchanged, bit 128 is
        // set and bit 1 is clear; only then may the body be skipped. Example: 2|16|128 gives 146
        // and may skip, while 2|32|128 gives 130 and runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // items.get throws if index falls outside the list.
            Shop shop = (Shop) this.items.get(index);
            composer.startReplaceGroup(-1145414490);
            UiRole role = new UiRole(0);
            WrappedMutableState selected = this.selectedItem;
            // The | operator makes every changed call run, which keeps the composer's slot reads
            // in order.
            boolean changed = composer.changed(selected) | composer.changedInstance(this.scope) | composer.changed(this.listState) | composer.changed(this.expanded);
            SessionViewModel sessionViewModel = this.viewModel;
            boolean inputsChanged = changed | composer.changedInstance(sessionViewModel) | composer.changedInstance(shop);
            Object onClick = composer.rememberedValue();
            // The action is rebuilt when any captured value changed or nothing is remembered yet.
            // Otherwise the same instance is reused, so the clickable modifier keeps receiving one
            // stable lambda.
            if (inputsChanged || onClick == Composer.EMPTY) {
                ItemSelectAction selectAction = new ItemSelectAction(shop, sessionViewModel, this.scope, this.listState, selected, this.expanded);
                composer.updateRememberedValue(selectAction);
                onClick = selectAction;
            }
            Modifier clickable = ButtonsAndModifiers.clickable(Modifier.Companion, false, null, role, (Function0) onClick, 11);
            CommonFunctions.listItem(ComposableEntry.remember(-1234910601, new ItemLabel(shop, 0), composer), clickable, ComposableEntry.remember(-1530970668, new ItemLabel(shop, 1), composer), ComposeHelpers.tweenLong, null, composer, 27654);
            // Closes the replace group opened before the row was built; the two calls must stay
            // paired.
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
