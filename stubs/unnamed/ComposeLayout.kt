// Stand-ins: Compose modifiers, shapes, alignments, arrangements, measure policies and the layout-node setters under
// the renamed names the compiled Java uses (wi1 weight, zp border,
// j03 sizes, ry2/cr2/dr2 shapes, k23 SolidColor, sb2 PaddingValues, bi spacedBy,
// rememberSaveableValue for ComposeCalls, UndeliveredElements). Each holds or
// returns the real object, which does the work. The ones that reach Compose's internal API are Java files beside it.
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Modifier.border(width, brush, shape) (BorderModifierNodeElement). */
class zp(width: Float, brush: k23, shape: ry2) : Modifier2(Modifier.border(width.dp, brush.real, shape))

/** Size modifiers (SizeKt). */
object j03 {
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    /** heightIn(min, max); bit 0 of mask leaves min, bit 1 max unspecified. */
    @JvmStatic fun g(m: Modifier, min: Float, max: Float, mask: Int): Modifier =
        m.heightIn(if (mask.isDefault(0)) Dp.Unspecified else min.dp, if (mask.isDefault(1)) Dp.Unspecified else max.dp)
    @JvmStatic fun e(m: Modifier, height: Float): Modifier = m.height(height.dp)
    @JvmStatic fun h(m: Modifier, size: Float): Modifier = m.requiredSize(size.dp)
    @JvmStatic fun j(m: Modifier, size: Float): Modifier = m.size(size.dp)
    @JvmStatic fun n(width: Float): Modifier = Modifier.width(width.dp)
    @JvmStatic fun q(m: Modifier): Modifier = m.wrapContentSize()
}

/** A shape (Shape). */
open class ry2(@JvmField val real: Shape) : Shape by real

/** RoundedCornerShape. */
class cr2(real: Shape) : ry2(real)

/** RoundedCornerShape factories: a(dp) rounds every corner; the field a is the circle. */
object dr2 {
    @JvmField val a = cr2(CircleShape)
    @JvmStatic fun a(radius: Float) = cr2(RoundedCornerShape(radius.dp))
}

/** SolidColor brush over a packed Color. */
class k23(color: Long) {
    @JvmField val real = SolidColor(Color(color.toULong()))
}

/** PaddingValues(start, top, end, bottom). */
class sb2(start: Float, top: Float, end: Float, bottom: Float) : PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Arrangement.spacedBy(space): children at the start, space between them. */
class bi(space: Float, rtlMirror: Boolean, alignment: Any?) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** rememberSaveable(inputs) { init() }, for ComposeCalls.rememberSaveable; a state is saved as the real state and handed back wrapped. */
fun rememberSaveableValue(inputs: Array<Any?>, init: Function0<Any?>, composer: Composer): Any? {
    var value: Any? = null
    composer.compose {
        value = rememberSaveable(*inputs) {
            when (val initial = init.invoke()) {
                is o22 -> initial.real
                else -> initial as Any
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    return (value as? androidx.compose.runtime.MutableState<Any?>)?.let(::o22) ?: value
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

/** Modifier.background(color, shape), for gg3.k. */
fun background(m: Modifier, color: Long, shape: Shape) = m.background(color(color), shape)
