// Stand-ins: the foundation tooltip pieces (BasicTooltipBox) ComposeHelpers.java inlines: the tooltip state
// (WrappedTooltipState), popup position and properties (WrappedPositionProvider, WrappedPopupProperties), the popup
// (PopupKt), its dismiss request (TooltipDismissRequest), the tooltip's pane (TooltipPane), the anchor's long-press and
// hover handlers (TooltipGestures), its long-click semantics (TooltipAnchorSemantics, MergedSemanticsModifier), its
// focus (followFocus, PlaceOrFocusHandler kind 7) and Escape key (TooltipEscapeKeyHandler) handlers and the state's disposal
// (TooltipStateDisposal). Each hands on to the real Compose API.
package unnamed

import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** A tooltip's state; isVisible() tells whether it shows. */
@OptIn(ExperimentalFoundationApi::class)
class WrappedTooltipState(@JvmField val real: BasicTooltipState) {
    fun isVisible(): Boolean = real.isVisible
}

/** Where a popup goes. */
class WrappedPositionProvider(@JvmField val real: PopupPositionProvider) : PopupPositionProvider by real

/** PopupProperties(focusable). */
class WrappedPopupProperties(focusable: Boolean) {
    @JvmField val real = PopupProperties(focusable = focusable)
}

/** Popup(positionProvider, onDismissRequest, properties, content). */
object PopupKt {
    @JvmStatic fun Popup(positionProvider: WrappedPositionProvider, onDismiss: Any?, properties: WrappedPopupProperties, content: Any, composer: Composer, changed: Int, mask: Int) =
        composer.compose { Popup(positionProvider, action(onDismiss), properties.real) { javaContent(content) } }
}

/** The tooltip popup's dismiss request: a showing tooltip is dismissed. */
@OptIn(ExperimentalFoundationApi::class)
class TooltipDismissRequest(private val state: WrappedTooltipState, private val scope: CoroutineScope, private val visible: WrappedMutableState, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        if (state.isVisible()) scope.launch { state.real.dismiss() }
        return Unit
    }
}

/** The tooltip's pane: a polite live region titled [description] around the tooltip. */
class TooltipPane(@JvmField val kind: Int, private val description: String, private val tooltip: Any) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any {
        (composer as Composer).compose {
            Box(Modifier.semantics { liveRegion = LiveRegionMode.Polite; paneTitle = description }) { javaContent(tooltip) }
        }
        return Unit
    }
}

/** The anchor's pointer handlers: kind 0 shows the tooltip on a touch long press, kind 1 on mouse hover. */
@OptIn(ExperimentalFoundationApi::class)
class TooltipGestures(private val state: WrappedTooltipState, @JvmField val kind: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val tooltip = state.real
        if (kind == 0) coroutineScope {
            awaitEachGesture {
                val pass = PointerEventPass.Initial
                val type = awaitFirstDown(pass = pass).type
                if (type == PointerType.Touch || type == PointerType.Stylus) {
                    try {
                        withTimeout(viewConfiguration.longPressTimeoutMillis) { waitForUpOrCancellation(pass = pass) }
                    } catch (_: PointerEventTimeoutCancellationException) {
                        launch { tooltip.show(MutatePriority.UserInput) }
                        awaitPointerEvent(pass = pass).changes.forEach { it.consume() }
                    }
                }
            }
        } else coroutineScope {
            awaitPointerEventScope {
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Main)
                    if (event.changes[0].type == PointerType.Mouse) {
                        when (event.type) {
                            PointerEventType.Enter -> launch { tooltip.show(MutatePriority.UserInput) }
                            PointerEventType.Exit -> tooltip.dismiss()
                        }
                    }
                }
            }
        }
    }
}

/** The anchor's semantics: a long click labelled [label] shows the tooltip. */
@OptIn(ExperimentalFoundationApi::class)
class TooltipAnchorSemantics(private val label: String, private val scope: CoroutineScope, private val state: WrappedTooltipState, @JvmField val kind: Int) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.onLongClick(label) {
            scope.launch { state.real.show() }
            true
        }
    }
}

/** Modifier.semantics(mergeDescendants = true) with [properties]. */
class MergedSemanticsModifier(properties: TooltipAnchorSemantics) : Modifier2(Modifier.semantics(mergeDescendants = true, properties = properties))

/** DisposableEffect(state)'s block: on disposal the tooltip state lets go of its popup. */
@OptIn(ExperimentalFoundationApi::class)
class TooltipStateDisposal(@JvmField val kind: Int, private val state: WrappedTooltipState) : (Any?) -> Any? {
    override fun invoke(a: Any?): Any = with(a as DisposableEffectScope) { onDispose { state.real.onDispose() } }
}

/** A tooltip anchor's focus event: gaining focus shows the tooltip, losing it dismisses it. */
@OptIn(ExperimentalFoundationApi::class)
fun followFocus(state: WrappedTooltipState, scope: CoroutineScope, event: Any?) {
    if ((event as FocusState).isFocused) scope.launch { state.real.show() } else state.real.dismiss()
}

/** A tooltip anchor's key handler: Escape dismisses a showing tooltip and clears [visible]. */
@OptIn(ExperimentalFoundationApi::class)
class TooltipEscapeKeyHandler(@JvmField val kind: Int, private val state: WrappedTooltipState, private val visible: WrappedMutableState) : (Any?) -> Any? {
    override fun invoke(a: Any?): Any {
        val event = a as KeyEvent
        if (event.key != Key.Escape || !state.isVisible()) return false
        if (event.type == KeyEventType.KeyUp) {
            state.real.dismiss()
            visible.value = false
        }
        return true
    }
}
