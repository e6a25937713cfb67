// Stand-ins: the Compose modifiers, shapes, brush and padding values the compiled Java cannot build itself (their
// real functions take Dp or Color values): BorderModifier (Modifier.border), Sizes (SizeKt),
// RoundedCornerShapes, SolidColorBrush (SolidColor), PaddingValuesImpl (PaddingValues), background;
// rememberSaveableValue for ComposeCalls, UndeliveredElements (callUndeliveredElement). Each holds or returns the
// real object, which does the work.
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Modifier.border(width, brush, shape) (BorderModifierNodeElement). */
class BorderModifier(width: Float, brush: SolidColorBrush, shape: Shape) : Modifier2(Modifier.border(width.dp, brush.real, shape))

/** Size modifiers (SizeKt). */
object Sizes {
    /** heightIn(min, max); bit 0 of mask leaves min, bit 1 max unspecified. */
    @JvmStatic fun heightIn(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
        m.heightIn(if (mask.isDefault(0)) Dp.Unspecified else min.dp, if (mask.isDefault(1)) Dp.Unspecified else max.dp)
    @JvmStatic fun height(m: Modifier, height: Float): Modifier = m.height(height.dp)
    @JvmStatic fun requiredSize(m: Modifier, size: Float): Modifier = m.requiredSize(size.dp)
    @JvmStatic fun size(m: Modifier, size: Float): Modifier = m.size(size.dp)
    @JvmStatic fun width(width: Float): Modifier = Modifier.width(width.dp)
}

/** RoundedCornerShape(radius) rounds every corner by radius dp. */
object RoundedCornerShapes {
    @JvmStatic fun RoundedCornerShape(radius: Float): Shape = androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)
}

/** SolidColor brush over a packed Color. */
class SolidColorBrush(color: Long) {
    @JvmField val real = SolidColor(Color(color.toULong()))
}

/** PaddingValues(start, top, end, bottom). */
class PaddingValuesImpl(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** rememberSaveable(inputs) { init() }, for ComposeCalls.rememberSaveable; a state is saved as the real state and handed back wrapped. */
fun rememberSaveableValue(inputs: Array<Any?>, init: Function0<Any?>, composer: Composer): Any? {
    var value: Any? = null
    composer.compose {
        value = rememberSaveable(*inputs) {
            when (val initial = init.invoke()) {
                is WrappedMutableState -> initial.real
                else -> initial as Any
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    return (value as? androidx.compose.runtime.MutableState<Any?>)?.let(::WrappedMutableState) ?: value
}

object UndeliveredElements {
    /** callUndeliveredElement: calls a channel's onUndeliveredElement handler; its failure goes to the context's handler. */
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    @JvmStatic fun callUndeliveredElement(handler: Function1<Any?, Any?>, element: Any?, context: kotlin.coroutines.CoroutineContext) {
        try {
            handler(element)
        } catch (e: Throwable) {
            kotlinx.coroutines.handleCoroutineException(context, e)
        }
    }
}

/** Modifier.background(color, shape). */
fun background(m: Modifier, color: Long, shape: Shape) = m.background(color(color), shape)
