// Stand-ins: Material3 and foundation composables, state and effects the compiled Java calls (ButtonsAndModifiers:
// padding, clickable, Button, OutlinedButton, TextButton; ModalBottomSheetKt, AlertDialogAndLabels, OutlinedTextFieldKt,
// KeyboardTypeOptions, ImageKt, RadioButtonKt, PagerSnapping, MotionSchemeKt, SpacerKt; StateFactories:
// mutableStateOf, rememberUpdatedState, updateTransition; WrappedMutableState/WrappedState states; SideEffects:
// DisposableEffect, LaunchedEffect, rememberCoroutineScope). Each hands on to the real composable or object; Java
// content slots are called with the wrapped composer. Bit i of a defaults mask leaves parameter i (in the real
// function's own order) to its default.
package unnamed

import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.Image
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.clickable
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

private fun Modifier?.orEmpty(): Modifier = this ?: Modifier

/** Padding, clickable and the Material3 buttons. */
object ButtonsAndModifiers {
    /** Modifier.onFocusEvent(handler). */
    @JvmStatic fun onFocusEvent(m: Modifier, handler: (Any?) -> Any?) =
        m.then(Modifier.onFocusEvent { handler(it) })

    /** Modifier.triStateToggleable(state, interactionSource = null, indication, enabled, role, onClick). */
    @JvmStatic fun triStateToggleable(state: androidx.compose.ui.state.ToggleableState, indication: WrappedIndication, enabled: Boolean, role: UiRole, onClick: Any?) =
        Modifier.triStateToggleable(state, null, indication.real, enabled, role.real, action(onClick))

    @JvmStatic fun padding(m: Modifier, all: Float) = m.padding(all.dp)
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float) = m.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float, defaults: Int) =
        m.padding(if (defaults.isDefault(0)) 0.dp else horizontal.dp, if (defaults.isDefault(1)) 0.dp else vertical.dp)
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        m.padding(
            if (defaults.isDefault(0)) 0.dp else start.dp, if (defaults.isDefault(1)) 0.dp else top.dp,
            if (defaults.isDefault(2)) 0.dp else end.dp, if (defaults.isDefault(3)) 0.dp else bottom.dp,
        )
    /** Modifier.clickable(enabled, onClickLabel, role, onClick). */
    @JvmStatic fun clickable(m: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Any?, defaults: Int) =
        m.clickable(enabled = defaults.isDefault(0) || enabled, onClickLabel = onClickLabel, onClick = action(onClick))

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    @JvmStatic fun Button(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?, border: Any?,
        contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        // Colors, elevation and border are dropped here, so Material3's defaults are used.
        // Material3's Button applies the ones it is given.
        Button(
            onClick = action(onClick), modifier = modifier.orEmpty(), enabled = defaults.isDefault(2) || enabled,
            shape = if (defaults.isDefault(3) || shape == null) ButtonDefaults.shape else shape,
            contentPadding = if (defaults.isDefault(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
        ) { javaContent(content, this) }
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content); its padding is the default. */
    @JvmStatic fun OutlinedButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?, border: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        // Colors, elevation and border are dropped here, so the default outlined border and
        // colours are used. Material3's OutlinedButton applies the ones it is given.
        OutlinedButton(
            onClick = action(onClick), modifier = modifier.orEmpty(), enabled = defaults.isDefault(2) || enabled,
            shape = if (defaults.isDefault(3) || shape == null) ButtonDefaults.outlinedShape else shape,
        ) { javaContent(content, this) }
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    @JvmStatic fun TextButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, contentPadding: PaddingValues?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        // Colors are dropped here, so the theme's default text-button colours are used.
        // Material3's TextButton applies the colours it is given.
        TextButton(
            onClick = action(onClick), modifier = modifier.orEmpty(), enabled = defaults.isDefault(2) || enabled,
            shape = if (defaults.isDefault(3) || shape == null) ButtonDefaults.textShape else shape,
            contentPadding = if (defaults.isDefault(7) || contentPadding == null) ButtonDefaults.TextButtonContentPadding else contentPadding,
        ) { javaContent(content, this) }
    }
}

/** ModalBottomSheet and its state. */
@OptIn(ExperimentalMaterial3Api::class)
object ModalBottomSheetKt {
    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
     *  containerColor, contentColor, scrimColor, dragHandle, contentWindowInsets, properties, content). */
    @JvmStatic fun ModalBottomSheet(
        onDismissRequest: Any?, modifier: Modifier?, sheetState: Any?, sheetMaxWidth: Float, sheetGesturesEnabled: Boolean,
        shape: Shape?, containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Any?,
        contentWindowInsets: Any?, properties: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        // Only containerColor among the sheet's looks is passed on. sheetMaxWidth, shape,
        // contentColor, scrimColor, dragHandle, contentWindowInsets and properties are dropped
        // here and Material3's defaults are used. The real ModalBottomSheet applies them.
        ModalBottomSheet(
            onDismissRequest = action(onDismissRequest), modifier = modifier.orEmpty(),
            sheetState = if (defaults.isDefault(2)) rememberModalBottomSheetState() else sheetState as SheetState,
            sheetGesturesEnabled = defaults.isDefault(4) || sheetGesturesEnabled,
            containerColor = if (defaults.isDefault(6)) androidx.compose.material3.BottomSheetDefaults.ContainerColor else color(containerColor),
        ) { javaContent(content, this) }
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded). */
    @JvmStatic fun rememberModalBottomSheetState(changed: Int, defaults: Int, composer: Composer, skipPartiallyExpanded: Boolean): SheetState {
        var state: SheetState? = null
        composer.compose { state = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded) }
        return state!!
    }
}

/** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, ...) with the theme's colours. */
object AlertDialogAndLabels {
    // The delivery screen's button and field labels.
    @JvmField val retryRouteLabel = label(-1780519480, ActionLambda(0))
    @JvmField val refreshQuoteLabel = label(-1780519481, ActionLambda(1))
    @JvmField val dismissNoticeLabel = label(-1780519482, ActionLambda(6))
    @JvmField val cancelLabel = label(-1780519483, ActionLambda(26))
    @JvmField val hideLabel = label(-1780519484, ButtonLabel(0, "Hide"))
    @JvmField val checkPaymentLabel = label(-1780519485, ActionLambda(5))
    @JvmField val dismissErrorLabel = label(-1780519486, ActionLambda(16))
    /** The notes field's label: a field label takes no scope. */
    @JvmField val notesLabel = ComposableEntry(-1780519487, { composer: Any?, _: Any? ->
        TextComposables.Text("Delivery notes", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer as Composer, 6, 0, 262142)
    }, false)
    @JvmField val sendRequestLabel = label(-1780519488, ButtonLabel(0, "Send request"))

    @JvmStatic fun AlertDialog(
        onDismissRequest: Any?, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
        shape: Any?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        properties: Any?, composer: Composer, changed: Int,
    ) = composer.compose {
        // Shape, the four content and container colours, and properties are dropped, so the dialog
        // takes Material3's defaults. The real AlertDialog applies the values it is given.
        AlertDialog(
            onDismissRequest = action(onDismissRequest),
            confirmButton = { javaContent(confirmButton) },
            modifier = modifier.orEmpty(),
            dismissButton = dismissButton?.let { { javaContent(it) } },
            title = title?.let { { javaContent(it) } },
            text = text?.let { { javaContent(it) } },
        )
    }
}

/** KeyboardOptions(keyboardType); type is KeyboardType's own number. */
class KeyboardTypeOptions(type: Int, unused: Int, defaults: Int) {
    @JvmField val real = if (defaults.isDefault(2)) KeyboardOptions.Default else KeyboardOptions(keyboardType = keyboardType(type))

    private fun keyboardType(type: Int) = when (type) {
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Text
    }
}

/** OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, trailingIcon, ...,
 *  visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, ...). */
object OutlinedTextFieldKt {
    @JvmStatic fun OutlinedTextField(
        value: String, onValueChange: Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        label: Any?, trailingIcon: Any?, unused: Any?, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardTypeOptions?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose {
        val single = !defaults.isDefault(17) && singleLine
        // keyboardActions, interactionSource and shape are dropped here. A maxLines or minLines of
        // 0 is taken as the default rather than passed on, so 0 with singleLine false gives
        // maxLines Int.MAX_VALUE. Compose's text field instead rejects a line count below 1 with
        // an IllegalArgumentException.
        OutlinedTextField(
            value = value,
            onValueChange = action1<String>(onValueChange),
            modifier = modifier.orEmpty(),
            enabled = defaults.isDefault(3) || enabled,
            readOnly = !defaults.isDefault(4) && readOnly,
            textStyle = if (defaults.isDefault(5) || textStyle == null) androidx.compose.material3.LocalTextStyle.current else textStyle,
            label = if (defaults.isDefault(6) || label == null) null else ({ javaContent(label) }),
            trailingIcon = if (defaults.isDefault(9) || trailingIcon == null) null else ({ javaContent(trailingIcon) }),
            visualTransformation = if (defaults.isDefault(14) || visualTransformation == null) VisualTransformation.None else visualTransformation,
            keyboardOptions = if (defaults.isDefault(15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions.real,
            singleLine = single,
            maxLines = if (defaults.isDefault(18) || maxLines == 0) (if (single) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (defaults.isDefault(19) || minLines == 0) 1 else minLines,
        )
    }
}

/** Image(painter, contentDescription, modifier, alignment, contentScale, alpha). */
object ImageKt {
    @JvmStatic fun Image(
        painter: Painter, description: String?, modifier: Modifier?, alignment: Any?, contentScale: Any?, alpha: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        // Alignment and contentScale are dropped, so the image is always centred and fitted.
        // Compose's Image applies the ones it is given, defaulting to Center and Fit.
        Image(painter, description, modifier.orEmpty(), alpha = if (defaults.isDefault(5)) 1f else alpha)
    }
}

/** RadioButton(selected, onClick, modifier, enabled). */
object RadioButtonKt {
    @JvmStatic fun RadioButton(selected: Boolean, onClick: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            // Colors are dropped, so the theme's default radio-button colours are used.
            // Material3's RadioButton applies the colours it is given.
            androidx.compose.material3.RadioButton(selected, onClick?.let { action(it) }, modifier.orEmpty(), defaults.isDefault(3) || enabled)
        }
}

/** The pager's snapping (PagerSnapLayoutInfoProvider): a fling's direction and the offset from the snapped page. */
object PagerSnapping {
    /** Whether a pager fling goes forward: by the velocity's sign, or at rest by the pager's last scroll. */
    @JvmStatic fun isScrollingForward(state: PagerWithDensity, velocity: Float) = if (velocity != 0f) velocity > 0f else state.real.lastScrolledForward

    /** A pager's distance in pixels from its snapped page. */
    @JvmStatic fun dragGestureDelta(state: PagerWithDensity) = state.real.currentPageOffsetFraction * state.pageSize()
}

/** The theme's motion scheme (MotionSchemeKeyTokens.value). */
object MotionSchemeKt {
    /** The theme's motion-scheme spec for [token]. */
    @JvmStatic fun value(token: MotionSchemeKeyTokens, composer: Composer): WrappedAnimationSpec = WrappedAnimationSpec(MotionSpecs.spec(composer, 0))
}

/** Spacer(modifier). */
object SpacerKt {
    @JvmStatic fun Spacer(composer: Composer, modifier: Modifier) = composer.compose { Spacer(modifier) }
}

/** A mutable state (MutableState); every MutableStateHolder is one. */
open class WrappedMutableState(@JvmField val real: MutableState<Any?>) : WrappedState(real), MutableState<Any?> by real {
    override var value: Any?
        get() = real.value
        set(value) { real.value = value }

    override fun equals(other: Any?) = other is WrappedMutableState && other.real == real
    override fun hashCode() = real.hashCode()
}

/** A state (State). */
open class WrappedState(real: State<Any?>) : State<Any?> by real

/** mutableStateOf, rememberUpdatedState, updateTransition and Transition.animateValue. */
object StateFactories {
    /** updateTransition(targetState, label). */
    @JvmStatic fun updateTransition(targetState: Any?, label: String?, composer: Composer, changed: Int, mask: Int): WrappedTransition {
        var transition: Transition<Any?>? = null
        composer.compose { transition = updateTransition(targetState, label) }
        return WrappedTransition(transition!!)
    }

    /** Transition.animateValue: [initial] while at the current state, [target] at the target state. */
    @JvmStatic fun animateValue(
        transition: WrappedTransition, initial: Any?, target: Any?, spec: WrappedAnimationSpec, converter: ValueConverter, composer: Composer, changed: Int,
    ): TransitionAnimationState {
        var state: State<Any?>? = null
        composer.compose {
            state = transition.real.animateValue(converter, { spec }, "ValueAnimation") {
                if (it == transition.real.targetState) target else initial
            }
        }
        return TransitionAnimationState(state!!)
    }

    @JvmStatic fun mutableStateOf(value: Any?) = WrappedMutableState(androidx.compose.runtime.mutableStateOf(value))
    /** rememberUpdatedState(value), whose state is a MutableState. */
    @JvmStatic fun rememberUpdatedState(value: Any?, composer: Composer): WrappedMutableState {
        var state: MutableState<Any?>? = null
        composer.compose { state = remember { androidx.compose.runtime.mutableStateOf(value) }.apply { this.value = value } }
        return WrappedMutableState(state!!)
    }
}

/** Float.VectorConverter, DisposableEffect, LaunchedEffect and rememberCoroutineScope. */
object SideEffects {
    /** Float.VectorConverter. */
    @JvmField val FloatVectorConverter = ValueConverter(Float.VectorConverter)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun DisposableEffect(key: Any?, effect: Any, composer: Composer) = composer.compose {
        DisposableEffect(key) { ComposableEntry.call(effect, this) as DisposableEffectResult }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun LaunchedEffect(block: Any, composer: Composer, key: Any?) = composer.compose {
        LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit)
    }

    /** Modifier.onKeyEvent(handler): the handler answers whether it consumed the key. */
    @JvmStatic fun onKeyEvent(m: Modifier, handler: (Any?) -> Any?) = m.then(Modifier.onKeyEvent { handler(it) as Boolean })

    @JvmStatic fun rememberCoroutineScope(composer: Composer): CoroutineScope {
        var scope: CoroutineScope? = null
        composer.compose { scope = rememberCoroutineScope() }
        return scope!!
    }
}
