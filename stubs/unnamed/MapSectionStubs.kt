// Stand-ins: the Compose, lifecycle and saved-state pieces MapAddressSection calls under renamed names, each handing
// on to the real one: ViewInterop (AndroidView, windowInsetsPadding), SystemInsets (the status-bar insets),
// ColorValues (Color.copy(alpha), Black, White), ModifierOps (background,
// wrapContentSize/Width, RectangleShape), Padding (padding, clickable), RoundedShapes (CircleShape,
// RoundedCornerShape), TextRenderer (Text, TextComposables), TextUnits (sp), Menus (DropdownMenu), UiLocals/DensityScale/
// FontScaleCurves/LinearFontScale (LocalDensity, Density with its font-scale converter), LifecycleLocals/
// LifecycleHolder/ScreenLifecycle/LifecyclePhase (LocalLifecycleOwner, Lifecycle and its states), RegistryLocals/
// RegistryHolder/StateSaver (LocalSavedStateRegistryOwner, SavedStateRegistry; StateSaver made with a save and a
// restore block is a Saver), TextStateFactory (mutableStateOf), SnapshotState (a snapshot MutableState).
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import java.util.WeakHashMap

object ViewInterop {
    /** AndroidView(factory, modifier, update). */
    @JvmStatic fun androidView(factory: Any, modifier: Modifier, update: Any, composer: Composer, changed: Int) =
        composer.compose {
            AndroidView({ context: Context -> ComposableEntry.call(factory, context) as View }, modifier) { view: View ->
                ComposableEntry.call(update, view)
            }
        }

    @JvmStatic fun insetsPadding(m: Modifier, insets: WindowInsets) = Modifier2(m.windowInsetsPadding(insets))
}

/** The window insets of the current view. */
class SystemInsets(@JvmField val statusBars: WindowInsets) {
    companion object {
        @JvmStatic fun current(composer: Composer): SystemInsets {
            var insets: WindowInsets? = null
            composer.compose { insets = WindowInsets.statusBars }
            return SystemInsets(insets!!)
        }
    }
}

object ColorValues {
    @JvmField val BLACK = Color.Black.value.toLong()
    @JvmField val WHITE = Color.White.value.toLong()
    @JvmStatic fun withAlpha(alpha: Float, packed: Long) = color(packed).copy(alpha = alpha).value.toLong()
}

object ModifierOps {
    const val WRAP_BOTH = 0
    const val WRAP_WIDTH = 1
    @JvmField val RECTANGLE: Shape = RectangleShape
    @JvmStatic fun background(packed: Long, m: Modifier) = Modifier2(m.background(color(packed)))
    @JvmStatic fun backgroundShaped(m: Modifier, packed: Long, shape: Shape) = Modifier2(m.background(color(packed), shape))
    @JvmStatic fun withSize(m: Modifier, kind: Int) = Modifier2(if (kind == WRAP_WIDTH) m.wrapContentWidth() else m.wrapContentSize())
}

object Padding {
    @JvmStatic fun padding(m: Modifier, all: Float) = Modifier2(m.padding(all.dp))
    @JvmStatic fun paddingWithDefaults(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        Paddings.edges(m, start, top, end, bottom, defaults)
    /** clickable(enabled, onClickLabel, role, onClick); bit 0 of defaults leaves it enabled. */
    @JvmStatic fun clickable(m: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: Any?, defaults: Int) =
        Modifier2(m.clickable(defaults.isDefault(0) || enabled, label) { ComposableEntry.call(onClick) })
}

object RoundedShapes {
    @JvmField val CIRCLE = CircleShape
    @JvmStatic fun rounded(radius: Float) = RoundedCornerShape(radius.dp)
}

object TextRenderer {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposables.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines,
        style, composer, changed, changed1, defaults)
}

object TextUnits {
    /** value.sp, packed (type Sp in the high word, the float's bits in the low word). */
    @JvmStatic fun sp(value: Int): Long = 0x100000000L or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}

object Menus {
    /** DropdownMenu(expanded, onDismissRequest) { content }. */
    @JvmStatic fun dropdown(
        expanded: Boolean, onDismiss: Any?, modifier: Modifier?, offset: Long, scrollState: Any?, properties: Any?,
        shape: Any?, containerColor: Long, tonalElevation: Float, content: Any, composer: Composer, changed: Int,
    ) = composer.compose {
        DropdownMenu(expanded, action(onDismiss), modifier ?: Modifier) { javaContent(content, this) }
    }
}

/** A Density (density, font scale and its converter). */
class DensityScale(@JvmField val real: Density) {
    constructor(density: Float, fontScale: Float, curve: FontCurve) : this(Density(density, fontScale))

    fun roundToPx(dp: Float) = with(real) { dp.dp.roundToPx() }
}

/** A font-scale converter (FontScaleConverter). */
interface FontCurve : FontScaleConverter

private class ConverterCurve(real: FontScaleConverter) : FontCurve, FontScaleConverter by real

object FontScaleCurves {
    /** The platform's curve for this font scale, if it has one. */
    @JvmStatic fun curveFor(fontScale: Float): FontCurve? = FontScaleConverterFactory.forScale(fontScale)?.let(::ConverterCurve)
}

/** A font-scale converter that scales linearly. */
class LinearFontScale(private val fontScale: Float) : FontCurve {
    override fun convertSpToDp(sp: Float) = sp * fontScale
    override fun convertDpToSp(dp: Float) = dp / fontScale
}

object UiLocals {
    @JvmField val LOCAL_DENSITY = LocalKey(LocalDensity) { DensityScale(it as Density) }
}

/** A lifecycle with its current state read as a field; equal for one lifecycle (the map binding is keyed on it). */
data class ScreenLifecycle(@JvmField val real: Lifecycle) {
    @JvmField val currentState: Lifecycle.State = real.currentState
}

object LifecyclePhase {
    @JvmField val STARTED = Lifecycle.State.STARTED
    @JvmField val RESUMED = Lifecycle.State.RESUMED
}

class LifecycleHolder(@JvmField val real: LifecycleOwner) {
    fun lifecycle() = ScreenLifecycle(real.lifecycle)
}

object LifecycleLocals {
    @JvmField val LOCAL_OWNER = LocalKey(LocalLifecycleOwner) { LifecycleHolder(it as LifecycleOwner) }
}

/**
 * A saved-state registry (SavedStateRegistry: consumeState = consumeRestoredStateForKey); made with a save and a
 * restore block it is a Saver.
 */
class StateSaver private constructor(
    @JvmField val real: SavedStateRegistry?, private val save: Any?, private val restore: Any?,
) : Saver<Any?, Any> {
    constructor(registry: SavedStateRegistry) : this(registry, null, null)
    constructor(kind: Int, save: Any, restore: Any, unused: Boolean) : this(null, save, restore)

    fun consumeState(key: String): Bundle? = real!!.consumeRestoredStateForKey(key)

    override fun SaverScope.save(value: Any?): Any? = ComposableEntry.call(save, this, value)
    override fun restore(value: Any): Any? = ComposableEntry.call(restore, value)

    /** Registries are equal for one SavedStateRegistry (the map binding is keyed on it). */
    override fun equals(other: Any?) = this === other || real != null && other is StateSaver && other.real === real
    override fun hashCode() = real?.hashCode() ?: System.identityHashCode(this)
}

class RegistryHolder(@JvmField val real: SavedStateRegistryOwner) {
    fun registry() = StateSaver(real.savedStateRegistry)
}

object RegistryLocals {
    @JvmField val LOCAL_OWNER = LocalKey(LocalSavedStateRegistryOwner) { RegistryHolder(it as SavedStateRegistryOwner) }
}

/** A snapshot MutableState (MutableStateHolder is one). */
interface SnapshotState : MutableState<Any?>

object TextStateFactory {
    @JvmStatic fun create(value: Any?) = MutableStateHolder(value, structuralEqualityPolicy())
}
