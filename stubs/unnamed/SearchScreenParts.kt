// Stand-ins: the Compose pieces ProductSearchResults and the map section call under renamed names, each handing on
// to the real one: LocalKey (a composition local read through a wrapper: focus manager, keyboard, colour scheme),
// FocusHandle/FocusHandleImpl (FocusManager), KeyboardController/KeyboardControllerImpl (SoftwareKeyboardController),
// ColorPalette (ColorScheme with its colours packed), Surfaces (Surface), Paddings (padding), BottomSheets
// (ModalBottomSheet, ModalBottomSheetKt), ComposeFunctions (rememberSaveable, materializeModifier,
// launch, IconButton), AlertDialogs (AlertDialog), DialogShape (a Shape), ScrollConfig (DialogProperties),
// rememberSaveableHeld (rememberSaveable saving the Java state holders by value).
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A composition local whose value the Java reads wrapped (Composer.consume hands back wrap(value)). */
open class LocalKey(@JvmField val real: CompositionLocal<*>, private val wrap: (Any?) -> Any?) : WrappedLocal {
    override fun read(composer: Composer): Any? = wrap(composer.consume(real))
}

/** The focus manager (LocalFocusManager). */
interface FocusHandle

class FocusHandleImpl(@JvmField val real: FocusManager) : FocusHandle, FocusManager by real {
    /** clearFocus(force) as the owner's clearFocus(force, refreshFocusEvents, clearOwnerFocus, Exit) is called. */
    fun clearFocus(direction: Int, force: Boolean, refreshFocusEvents: Boolean) = real.clearFocus(force)
}

/** The software keyboard (LocalSoftwareKeyboardController). */
interface KeyboardController

class KeyboardControllerImpl(@JvmField val real: SoftwareKeyboardController) : KeyboardController, SoftwareKeyboardController by real

object CompositionLocals {
    @JvmField val LOCAL_FOCUS = LocalKey(LocalFocusManager) { FocusHandleImpl(it as FocusManager) }
    @JvmField val LOCAL_KEYBOARD = LocalKey(LocalSoftwareKeyboardController) {
        (it as SoftwareKeyboardController?)?.let(::KeyboardControllerImpl)
    }
}

/** The theme's colour scheme, its colours packed. */
class ColorPalette(@JvmField val real: ColorScheme) {
    @JvmField val surface = real.surface.value.toLong()
}

object ColorLocals {
    @JvmField val LOCAL_COLORS = LocalKey(ColorSchemeLocal.LocalColorScheme.real) { ColorPalette(it as ColorScheme) }
}

/** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content); bit i of defaults
 *  leaves parameter i to its default. */
object Surfaces {
    @JvmStatic fun surface(
        modifier: Modifier?, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        Surface(
            modifier ?: Modifier, shape = shape, color = color(color),
            contentColor = if (defaults.isDefault(3)) contentColorFor(color(color)) else color(contentColor),
            tonalElevation = if (defaults.isDefault(4)) 0.dp else tonalElevation.dp,
            shadowElevation = if (defaults.isDefault(5)) 0.dp else shadowElevation.dp,
        ) { javaContent(content) }
    }
}

object Paddings {
    @JvmStatic fun symmetric(m: Modifier, horizontal: Float, vertical: Float) = Modifier2(m.padding(horizontal.dp, vertical.dp))
    /** padding(start, top, end, bottom); a bit of defaults leaves that side at 0. */
    @JvmStatic fun edges(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) = Modifier2(
        m.padding(
            if (defaults.isDefault(0)) 0.dp else start.dp, if (defaults.isDefault(1)) 0.dp else top.dp,
            if (defaults.isDefault(2)) 0.dp else end.dp, if (defaults.isDefault(3)) 0.dp else bottom.dp,
        )
    )
}

/** ModalBottomSheet and its state (ModalBottomSheetKt). */
@OptIn(ExperimentalMaterial3Api::class)
object BottomSheets {
    @JvmStatic fun sheet(
        onDismissRequest: Any?, modifier: Modifier?, sheetState: Any?, sheetMaxWidth: Float, sheetGesturesEnabled: Boolean,
        shape: Shape?, containerColor: Long, contentColor: Long, scrimColor: Long, dragHandle: Any?,
        contentWindowInsets: Any?, properties: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = ModalBottomSheetKt.ModalBottomSheet(
        onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape, containerColor, contentColor,
        scrimColor, dragHandle, contentWindowInsets, properties, content, composer, changed, defaults,
    )

    @JvmStatic fun rememberState(changed: Int, defaults: Int, composer: Composer, skipPartiallyExpanded: Boolean) =
        ModalBottomSheetKt.rememberModalBottomSheetState(changed, defaults, composer, skipPartiallyExpanded)
}

object ComposeFunctions {
    /** rememberSaveable(inputs) { init() }. */
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, init: Function0<Any?>, composer: Composer, changed: Int) =
        rememberSaveableHeld(inputs, init, composer)

    @JvmStatic fun materializeModifier(composer: Composer, modifier: Modifier) =
        Modifier2(composer.real.materialize(modifier))

    /** scope.launch(context, start) { block() }; bit 0 of defaults leaves the context, bit 1 the start. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int) =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    /** IconButton(onClick, modifier, enabled) { content }. */
    @JvmStatic fun iconButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        IconButton(action(onClick), modifier ?: Modifier, defaults.isDefault(2) || enabled) { javaContent(content) }
    }
}

/** A shape (Shape). */
class DialogShape(@JvmField val real: Shape) : Shape by real

/** DialogProperties(usePlatformDefaultWidth, decorFitsSystemWindows), dismissed by back and by an outside tap. */
class ScrollConfig(flags: Int, usePlatformDefaultWidth: Boolean, decorFitsSystemWindows: Boolean) {
    @JvmField val real = DialogProperties(
        usePlatformDefaultWidth = usePlatformDefaultWidth, decorFitsSystemWindows = decorFitsSystemWindows,
    )
}

/** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, colours, properties). */
object AlertDialogs {
    @JvmStatic fun show(
        onDismiss: Any?, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
        shape: Shape, containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long, properties: ScrollConfig,
        composer: Composer, changed: Int, changed1: Int,
    ) = composer.compose {
        AlertDialog(
            onDismissRequest = action(onDismiss), confirmButton = { javaContent(confirmButton) },
            modifier = modifier ?: Modifier, dismissButton = dismissButton?.let { { javaContent(it) } },
            title = title?.let { { javaContent(it) } }, text = text?.let { { javaContent(it) } }, shape = shape,
            containerColor = color(containerColor), iconContentColor = color(iconColor),
            titleContentColor = color(titleColor), textContentColor = color(textColor), properties = properties.real,
        )
    }
}

/**
 * rememberSaveable(inputs) { init() } for the Java's state holders: a MutableStateHolder or IntStateHolder is saved as
 * its value and restored as a new holder of it; a real state is saved as itself and handed back wrapped (WrappedMutableState).
 */
fun rememberSaveableHeld(inputs: Array<Any?>, init: Function0<Any?>, composer: Composer): Any? {
    var value: Any? = null
    composer.compose { value = rememberSaveable(*inputs, saver = HeldSaver) { init.invoke()!! } }
    @Suppress("UNCHECKED_CAST")
    return if (value is MutableState<*> && value !is MutableStateHolder && value !is WrappedMutableState) WrappedMutableState(value as MutableState<Any?>) else value
}

private object HeldSaver : Saver<Any, Any> {
    private val auto = autoSaver<Any>()

    override fun SaverScope.save(value: Any): Any? = when (value) {
        is MutableStateHolder -> arrayListOf("state", value.value)
        is IntStateHolder -> arrayListOf("int", value.get())
        is WrappedMutableState -> with(auto) { save(value.real) }
        else -> with(auto) { save(value) }
    }

    override fun restore(value: Any): Any? = when {
        value is List<*> && value.size == 2 && value[0] == "state" -> StateFactory.mutableStateOf(value[1])
        value is List<*> && value.size == 2 && value[0] == "int" -> IntStateHolder(value[1] as Int)
        else -> auto.restore(value)
    }
}
