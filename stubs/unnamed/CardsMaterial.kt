// Stand-ins: the Material3 pieces the onboarding and cards sections call (ProgressIndicatorKt, NavigationBarKt's
// NavigationBarItem with PackedNavigationBarItemColors, UnitsAndAnimation: sp sizes and the real animate, IconButton).
// Each hands on to the real Material3 composable or object. Java content slots are called with the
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
object ProgressIndicatorKt {
    @JvmStatic fun LinearProgressIndicator(
        progress: Any, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        LinearProgressIndicator(progress = { ComposableEntry.call(progress) as Float }, modifier = modifier ?: Modifier)
    }

    @JvmStatic fun CircularProgressIndicator(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose { CircularProgressIndicator(modifier = modifier ?: Modifier) }
}

/** NavigationBarItemColors, packed. */
class PackedNavigationBarItemColors(
    @JvmField val selectedIconColor: Long, @JvmField val selectedTextColor: Long, @JvmField val selectedIndicatorColor: Long,
    @JvmField val unselectedIconColor: Long, @JvmField val unselectedTextColor: Long, @JvmField val disabledIconColor: Long,
    @JvmField val disabledTextColor: Long,
) {
    @JvmField val real = NavigationBarItemColors(
        color(selectedIconColor), color(selectedTextColor), color(selectedIndicatorColor), color(unselectedIconColor),
        color(unselectedTextColor), color(disabledIconColor), color(disabledTextColor),
    )
}

/** RowScope.NavigationBarItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors). */
object NavigationBarKt {
    @JvmStatic fun NavigationBarItem(
        scope: RowScope, selected: Boolean, onClick: Any, icon: Any, modifier: Modifier?, enabled: Boolean, label: Any?,
        alwaysShowLabel: Boolean, colors: PackedNavigationBarItemColors, composer: Composer, changed: Int,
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

/** TextUnit in sp, packed, and the real animate. */
object UnitsAndAnimation {
    @JvmStatic fun sp(value: Int): Long = 0x100000000L or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    /** The real animate of a float from [initialValue] to [targetValue], [block] called each frame. */
    @Suppress("UNCHECKED_CAST")
    suspend fun animate(initialValue: Float, targetValue: Float, initialVelocity: Float, spec: WrappedAnimationSpec, block: (Float, Float) -> Unit) =
        androidx.compose.animation.core.animate(initialValue, targetValue, initialVelocity, spec as AnimationSpec<Float>, block)
}

/** IconButton(onClick, modifier, enabled, colors, interactionSource, content) (CommonUi.ActionButton). */
fun IconButton(
    onClick: Any, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any,
    composer: Composer, changed: Int, defaults: Int,
) = composer.compose {
    androidx.compose.material3.IconButton(
        onClick = action(onClick), modifier = modifier ?: Modifier, enabled = defaults.isDefault(2) || enabled,
    ) { javaContent(content) }
}
