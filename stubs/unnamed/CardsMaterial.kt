// Stand-ins: the Material3 pieces the onboarding and cards sections call under renamed names (al2 progress
// indicators, q32 NavigationBarItem with i32 its colours, q23 sp sizes and the real animate). Each hands
// on to the real Material3 composable or object; iconButton is IconButton. Java content slots are called with the
// wrapped composer.
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

/** LinearProgressIndicator(progress) (b) and the indeterminate CircularProgressIndicator (a). */
object al2 {
    @JvmStatic fun b(
        progress: Any, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        LinearProgressIndicator(progress = { ComposableEntry.call(progress) as Float }, modifier = modifier ?: Modifier)
    }

    @JvmStatic fun a(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose { CircularProgressIndicator(modifier = modifier ?: Modifier) }
}

/** NavigationBarItemColors (a..g: selected icon/text, indicator, unselected icon/text, disabled icon/text). */
class i32(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Long,
    @JvmField val f: Long, @JvmField val g: Long,
) {
    @JvmField val real = NavigationBarItemColors(color(a), color(b), color(c), color(d), color(e), color(f), color(g))
}

/** RowScope.NavigationBarItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors). */
object q32 {
    @JvmStatic fun b(
        scope: RowScope, selected: Boolean, onClick: Any, icon: Any, modifier: Modifier?, enabled: Boolean, label: Any?,
        alwaysShowLabel: Boolean, colors: i32, composer: Composer, changed: Int,
    ) = composer.compose {
        with(scope) {
            NavigationBarItem(
                selected = selected, onClick = action(onClick), icon = { javaContent(icon) }, modifier = modifier ?: Modifier,
                enabled = enabled, label = label?.let { { javaContent(it) } }, alwaysShowLabel = alwaysShowLabel,
                colors = colors.real,
            )
        }
    }
}

/** TextUnit in sp, packed. */
object q23 {
    @JvmStatic fun k(value: Int): Long = 0x100000000L or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    /** The real animate of a float from [initialValue] to [targetValue], [block] called each frame. */
    @Suppress("UNCHECKED_CAST")
    suspend fun a(initialValue: Float, targetValue: Float, initialVelocity: Float, spec: WrappedAnimationSpec, block: (Float, Float) -> Unit) =
        androidx.compose.animation.core.animate(initialValue, targetValue, initialVelocity, spec as AnimationSpec<Float>, block)
}

/** IconButton(onClick, modifier, enabled, colors, interactionSource, content) (CommonUi.ActionButton). */
fun iconButton(
    onClick: Any, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any,
    composer: Composer, changed: Int, defaults: Int,
) = composer.compose {
    androidx.compose.material3.IconButton(
        onClick = action(onClick), modifier = modifier ?: Modifier, enabled = defaults.isDefault(2) || enabled,
    ) { javaContent(content) }
}
