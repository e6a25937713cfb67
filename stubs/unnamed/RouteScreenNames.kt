// Stand-ins: Compose pieces under the readable names the route screen's compiled Java uses (TextKt Text, ButtonKt
// Button and padding, BoxMeasure the column measure policy, CornerParams Arrangement.spacedBy, RootNode ComposeUiNode's
// companion, TextStyles the colour scheme as LocalColorScheme gives it, ArrayLists listOf). Each hands on to the real composable or holds the real object. CoreKt, ComposedModifiers, WeightSpec and
// TextStyleLocal reach Compose's internal API or a Java lambda, so they are Java files beside it.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/** Material3 Text, as TextComposables.Text. */
object TextKt {
    @JvmStatic
    fun Text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposables.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style,
        composer, changed, changed1, defaults)
}

/** Material3 Button(onClick, modifier, enabled, shape, colors, contentPadding, content) and Modifier.padding. */
object ButtonKt {
    @JvmStatic
    fun Button(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, contentPadding: PaddingValues?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = ButtonsAndModifiers.Button(onClick, modifier, defaults.isDefault(2) || enabled, shape, null, null, null, contentPadding, content, composer, changed,
        (if (shape == null) 8 else 0) or (if (contentPadding == null) 128 else 0))

    /** padding(horizontal, vertical); bit 0 of defaults leaves horizontal, bit 1 vertical at 0. */
    @JvmStatic
    fun padded(m: Modifier, horizontal: Float, vertical: Float, defaults: Int) =
        Modifier2(m.padding(if (defaults.isDefault(0)) 0.dp else horizontal.dp, if (defaults.isDefault(1)) 0.dp else vertical.dp))
}

/** The column measure policy (misnamed Box by the compiled code). */
class BoxMeasure(real: MeasurePolicy) : MeasurePolicy by real

/** Arrangement.spacedBy(space): children from the top, [space] dp between them. */
class CornerParams(space: Float, rtlMirror: Boolean, alignment: Any?) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** ComposeUiNode's companion (the node setters and constructor live in ComposeTokens and LayoutNode). */
object RootNode

/** The colour scheme as the route screen reads it: body is the text colour on the surface. */
class TextStyles(real: ColorScheme) {
    @JvmField val body = real.onSurface.value.toLong()
}

object ArrayLists {
    @JvmStatic fun <T> listOf(items: Array<T>): List<T> = items.asList()
}
