// Stand-ins: the Compose calls of ComposeUtils' orders screen, delivery stage card and filter row under their
// renamed names, each handing on to the real composable or object: TextStyleCall (Material3 Text), ComposeLambdas
// (rememberComposableLambda), Columns/Rows (column and row measure policies), Dp (size and height modifiers),
// GroupModifiers (background), Boxes (Box), ProgressBars (LinearProgressIndicator), Chips (FilterChip), Buttons
// (TextButton), ColorKt (tween, infiniteRepeatable, horizontalScroll, rememberScrollState, Canvas), FloatAnimations
// (animateFloatAsState), InfiniteAnimations (rememberInfiniteTransition, animateFloat), SpringSpecHolder (an
// animation spec), DeliveryColors (the stage colours), DividerDefaults and UiTokens (divider thickness, the outline
// variant role and the view-matrix steps).
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Each object takes the argument list its Java callers pass and calls the real Compose or
 * Material3 API. Several of them pass on only some of those arguments, so any dropped colours,
 * shapes, icons, easing or stroke caps fall back to the library's own defaults.
 */
object TextStyleCall {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: androidx.compose.ui.text.TextStyle?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TextComposables.Text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

object ComposeLambdas {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableEntry = ComposableEntry.remember(key, block, composer)
}

object Columns {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        ColumnPolicy(ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, changed))
}

object Rows {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        RowPolicy(RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed))
}

object Dp {
    @JvmField val FILL_WIDTH = Modifier.fillMaxWidth()
    @JvmStatic fun size(m: Modifier, size: Float) = m.size(size.dp)
    @JvmStatic fun height(m: Modifier, height: Float) = m.height(height.dp)
}

object GroupModifiers {
    @JvmStatic fun background(m: Modifier, color: Long, shape: Shape) = m.background(color(color), shape)
}

object Boxes {
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = composer.compose { Box(modifier) }
}

/** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator). */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object ProgressBars {
    @JvmStatic fun linearProgress(
        progress: Any, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStop: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        // strokeCap and drawStop are never passed, so the indicator always uses Material3's
        // default stroke cap and stop indicator, whatever the caller gives.
        LinearProgressIndicator(
            progress = { (ComposableEntry.call(progress) as Number).toFloat() },
            modifier = modifier ?: Modifier, color = color(color), trackColor = color(trackColor),
            gapSize = if (defaults.isDefault(5)) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gapSize.dp,
        )
    }
}

/** FilterChip(selected, onClick, label, modifier, enabled, ...). */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object Chips {
    @JvmStatic fun filterChip(
        selected: Boolean, onClick: Any?, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, shape: Any?, colors: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        // leadingIcon, trailingIcon, shape and colors are dropped, so the chip shows no icons and
        // always uses FilterChip's default shape and colours.
        FilterChip(
            selected = selected, onClick = action(onClick), label = { javaContent(label) }, modifier = modifier ?: Modifier,
            enabled = defaults.isDefault(4) || enabled,
        )
    }
}

/** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content). */
object Buttons {
    @JvmStatic fun textButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, contentPadding: Any?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        // colors and contentPadding are dropped, so ButtonDefaults' text-button colours and
        // padding always apply; shape is used only when its default bit is clear and it is not
        // null.
        TextButton(
            onClick = action(onClick), modifier = modifier ?: Modifier, enabled = defaults.isDefault(2) || enabled,
            shape = if (defaults.isDefault(3) || shape == null) ButtonDefaults.textShape else shape,
        ) { javaContent(content, this) }
    }
}

/** An animation spec. */
class SpringSpecHolder(@JvmField val real: AnimationSpec<Float>)

object ColorKt {
    /** The favourites empty-state button label: nothing in the code names its text (hidden), so it says "Open map". */
    @JvmField val buttonContent = ComposableEntry(-1, { composer: Any?, _: Any? ->
        (composer as Composer).compose { androidx.compose.material3.Text("Open map") }
    }, false)

    /**
     * easing is ignored, so the spec always uses tween's default FastOutSlowInEasing.
     */
    @JvmStatic fun tween(durationMillis: Int, easing: Any?, defaults: Int) = SpringSpecHolder(tween(durationMillis))
    /**
     * The repeat mode is fixed to Reverse, unlike infiniteRepeatable's own default of Restart, and
     * the defaults bits are ignored.
     */
    @JvmStatic fun infiniteRepeatable(spec: SpringSpecHolder, defaults: Int) =
        SpringSpecHolder(infiniteRepeatable(spec.real as DurationBasedAnimationSpec<Float>, RepeatMode.Reverse))
    @JvmStatic fun horizontalScroll(m: Modifier, state: ScrollState, reverse: Boolean) = m.horizontalScroll(state, reverseScrolling = reverse)
    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState {
        var state: ScrollState? = null
        composer.compose { state = rememberScrollState() }
        return state!!
    }
    @JvmStatic fun canvas(modifier: Modifier, onDraw: Any, composer: Composer, changed: Int) =
        composer.compose { Canvas(modifier) { ComposableEntry.call(onDraw, this) } }
}

object FloatAnimations {
    @JvmStatic fun animateFloat(target: Float, spec: SpringSpecHolder, label: String, composer: Composer, changed: Int, defaults: Int): ValueState {
        var state: State<Float>? = null
        composer.compose { state = animateFloatAsState(target, spec.real, label = label) }
        return StateView(state!!)
    }
}

object InfiniteAnimations {
    /** The running animation's value (.state). */
    class Running(@JvmField val state: ValueState)

    @JvmStatic fun rememberTransition(label: String, composer: Composer, changed: Int): InfiniteTransition {
        var transition: InfiniteTransition? = null
        composer.compose { transition = rememberInfiniteTransition(label) }
        return transition!!
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun animateFloat(
        transition: InfiniteTransition, initial: Float, target: Float, spec: SpringSpecHolder, label: String,
        composer: Composer, changed: Int, defaults: Int,
    ): Running {
        var state: State<Float>? = null
        composer.compose {
            state = transition.animateFloat(initial, target, spec.real as androidx.compose.animation.core.InfiniteRepeatableSpec<Float>, label)
        }
        return Running(StateView(state!!))
    }
}

object DeliveryColors {
    /** The active stage colour (Material's baseline primary; nothing in the code gives another). */
    @JvmField val activeColor = androidx.compose.ui.graphics.Color(0xFF6750A4).value.toLong()
    @JvmStatic fun inactiveColor(composer: Composer) = ThemeColors.resolve("OutlineVariant", composer)
    @JvmStatic fun trackColor(composer: Composer) = ThemeColors.resolve("SurfaceContainer", composer)
}

object DividerDefaults {
    @JvmField val thickness = androidx.compose.material3.DividerDefaults.Thickness.value
}

object UiTokens {
    @JvmField val outlineVariant = ColorRole.OutlineVariant

    /** coords = translate(x, y) * coords, as the view-to-window transform builds it; temp is scratch space. */
    @JvmStatic fun preTranslate(coords: FloatArray, x: Float, y: Float, temp: FloatArray) {
        val translation = androidx.compose.ui.graphics.Matrix(temp)
        translation.reset()
        translation.translate(x, y)
        preConcat(coords, temp)
    }

    /** coords = other * coords. */
    @JvmStatic fun preConcat(coords: FloatArray, other: FloatArray) {
        val product = androidx.compose.ui.graphics.Matrix(other.copyOf())
        product.timesAssign(androidx.compose.ui.graphics.Matrix(coords))
        product.values.copyInto(coords)
    }
}
