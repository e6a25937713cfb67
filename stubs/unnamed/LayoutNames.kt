// Stand-ins: Compose layout pieces under the readable names the compiled Java of the session and route screens uses
// (IntState MutableIntState, ScrollPosition ScrollState,
// Arrangements, FillModifiers fillMax*).
// Each holds or returns the real object, which does the work. ColumnPolicies (the real column measure policy for the Kotlin stand-ins) is a Java file
// beside it.
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** A snapshot int state (mutableIntStateOf). */
class IntState(initial: Int) : MutableIntState by mutableIntStateOf(initial)

/** A scroll state (rememberScrollState), held for verticalScroll. */
class ScrollPosition(@JvmField val real: ScrollState)

/** Arrangements: top (column), start (row), rowArrangement (a row with its items at both ends). */
object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween
}

/** Fill modifiers (FillElement): fillMaxSize, fillMaxWidth, and fillMaxWidth(fraction) for WIDTH. */
object FillModifiers {
    const val WIDTH = 1
    const val HEIGHT = 2

    @JvmField val fillSize = FillModifier(Modifier.fillMaxSize())
    @JvmField val fillWidth = FillModifier(Modifier.fillMaxWidth())

    @JvmStatic fun fraction(direction: Int, fraction: Float): Modifier =
        if (direction == WIDTH) Modifier.fillMaxWidth(fraction) else Modifier.fillMaxSize(fraction)

    @JvmField val FILL_SIZE = FillModifier(Modifier.fillMaxSize())
    @JvmField val FILL_WIDTH = FillModifier(Modifier.fillMaxWidth())
    @JvmStatic fun fillSize(m: Modifier) = FillModifier(m.fillMaxSize())
}

/** The Scaffold's content padding handed to Java content (PaddingValues, the real one wrapped); bottom() in dp. */
class ContentPadding(@JvmField val real: PaddingValues) : PaddingValues by real {
    fun bottom(): Float = real.calculateBottomPadding().value

    companion object {
        /** Real PaddingValues handed to Java content arrive as ContentPadding; anything else passes through. */
        @JvmStatic fun wrap(value: Any?): Any? = if (value is PaddingValues && value !is ContentPadding) ContentPadding(value) else value
    }
}

/** The empty modifier the session screen starts its chains from. */
object BaseModifier {
    @JvmField val EMPTY = Modifier2(Modifier)
}

/** Padding modifiers and the text button, as the session screen calls them. */
object Continuations {
    /** kotlinx's getOrCreateCancellableContinuation, as ChannelIterator's hasNext suspends on it. */
    @JvmStatic fun getOrCreateCancellable(delegate: Resumable<Any?>) = CancellableContinuation(delegate).apply { initCancellability() }
    /** padding(start, top, end, bottom); bit i of defaults leaves side i at 0. */
    @JvmStatic fun paddingSides(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) = UiModifier(
        m.padding(
            if (defaults.isDefault(0)) 0.dp else start.dp, if (defaults.isDefault(1)) 0.dp else top.dp,
            if (defaults.isDefault(2)) 0.dp else end.dp, if (defaults.isDefault(3)) 0.dp else bottom.dp,
        )
    )
    @JvmStatic fun paddingAll(m: Modifier, all: Float) = UiModifier(m.padding(all.dp))
    @JvmStatic fun paddingValues(m: Modifier, padding: PaddingValues) = UiModifier(m.padding(padding))
    /** TextButton, as ButtonsAndModifiers.TextButton. */
    @JvmStatic fun actionButton(
        onClick: Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, contentPadding: PaddingValues?,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = ButtonsAndModifiers.TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults)
}
