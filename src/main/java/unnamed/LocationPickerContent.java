/*
 * Composes a padded column. The column holds a row with an icon button and a weighted text button,
 * then a divider and a second text button at least 48 high. Each layout node is emitted by hand:
 * start the node, create it while inserting or reuse it otherwise, then write the measure policy,
 * composition locals, key hash and modifier. Three click actions are remembered in slot order and
 * rebuilt only when their inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LocationPickerContent implements Function2<Object, Object, Object> {
    /**
     * Both flags feed the two SelectionActions in opposite order and also decide whether the
     * buttons' third boolean argument is true.
     */
    public final boolean showBanner;
    public final boolean showDetails;
    public final SessionViewModel viewModel;
    public final WrappedMutableState selectedLocation;
    public final Callback onConfirm;
    public final Callback onDismiss;

    public LocationPickerContent(boolean showBanner, boolean showDetails, SessionViewModel viewModel, WrappedMutableState selectedLocation, Callback onConfirm, Callback onDismiss) {
        this.showBanner = showBanner;
        this.showDetails = showDetails;
        this.viewModel = viewModel;
        this.selectedLocation = selectedLocation;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Skipping is allowed only when bit 2 is set and bit 1 is clear in flags, and the composer
        // agrees; otherwise the whole body runs.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Modifier baseModifier = Modifier.Companion;
            Modifier paddedModifier = ButtonsAndModifiers.padding(baseModifier, 12.0f, 6.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer.real, 0);
            // The key hash and locals are read before startNode, then written into the node by the
            // Updater calls below.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer.real, paddedModifier);
            composer.startNode();
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(keyHash));
            Updater.afterCompositeKeyHash(composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier);
            // The row opens inside the column and is closed by the first end(true). That is why
            // the divider and the second button sit in the column, not in the row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer.real, 48);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer.real, baseModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
            Updater.setCompositeKeyHash(rowKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);
            SessionViewModel sessionViewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(sessionViewModel);
            // rememberedValue reads the next slot in order, so the three remember blocks must keep
            // this order on every composition.
            Object presetAction = composer.rememberedValue();
            Object empty = Composer.EMPTY;
            if (viewModelChanged || presetAction == empty) {
                presetAction = new ViewModelAction(sessionViewModel, 1);
                composer.updateRememberedValue(presetAction);
            }
            ComposeFunctions.iconButton((Function0) presetAction, null, false, null, null, AbstractValueDecoder.CONTENT_SPEC_0, composer, 1572864, 62);
            boolean banner = this.showBanner;
            boolean details = this.showDetails;
            // bothHidden is true only when both showDetails and showBanner are false.
            boolean bothHidden = !details && !banner;
            // A weight of 1 with fill lets the text button take the row width left after the icon
            // button.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, true);
            // This uses | rather than ||, so both changed calls always run. Each one reads a
            // composer slot, and skipping one would shift later slots.
            boolean flagsChanged = composer.changed(details) | composer.changed(banner);
            Object detailsAction = composer.rememberedValue();
            WrappedMutableState location = this.selectedLocation;
            if (flagsChanged || detailsAction == empty) {
                detailsAction = new SelectionAction(details, banner, location, 0);
                composer.updateRememberedValue(detailsAction);
            }
            ButtonsAndModifiers.TextButton((Function0) detailsAction, weight, bothHidden, null, null, null, ComposableEntry.remember(-1822920964, new ConfirmLabel(details, this.onConfirm), composer), composer, 805306368, 504);
            composer.end(true);
            ComposeUtils.Divider(null, 0.0f, 0L, composer, 0, 7);
            boolean bannerHidden = !banner;
            // The second button gets a minimum height of 48 and no explicit maximum.
            Modifier minSizeModifier = Sizes.heightIn(Modifier.Companion, 48.0f, 0.0f, 2);
            // The same two flags are checked again, in reverse order, for the second action; each
            // remember block owns its own slot.
            boolean flagsChangedAgain = composer.changed(banner) | composer.changed(details);
            Object bannerAction = composer.rememberedValue();
            if (flagsChangedAgain || bannerAction == empty) {
                // This action gets banner and details swapped relative to the first one, and kind
                // 1 instead of 0.
                bannerAction = new SelectionAction(banner, details, location, 1);
                composer.updateRememberedValue(bannerAction);
            }
            ButtonsAndModifiers.TextButton((Function0) bannerAction, minSizeModifier, bannerHidden, null, null, null, ComposableEntry.remember(1558108704, new DismissLabel(this.onDismiss, 0), composer), composer, 805306416, 504);
            // Closes the column started at the top of the body.
            composer.end(true);
        } else {
            // When skipping, no node is emitted and no remembered slot is read or written.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
