// Stand-ins: Compose layout pieces the compiled Java of the session and route screens needs wrapped or cannot call
// itself (their real functions take Dp values): FillModifiers (fillMaxSize and fillMaxWidth as FillModifier),
// ContentPadding (the Scaffold's content padding), SessionScreenCalls (padding; getOrCreateCancellableContinuation).
// Each holds or returns the real object, which does the work. ColumnPolicies (the real column measure policy for the
// Kotlin stand-ins) is a Java file beside it.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Fill modifiers (FillElement): fillMaxSize and fillMaxWidth, and fillMaxSize of a modifier. */
object FillModifiers {
    @JvmField val FILL_MAX_SIZE = FillModifier(Modifier.fillMaxSize())
    @JvmField val FILL_MAX_WIDTH = FillModifier(Modifier.fillMaxWidth())
    @JvmStatic fun fillMaxSize(m: Modifier) = FillModifier(m.fillMaxSize())
}

/** The Scaffold's content padding handed to Java content (PaddingValues, the real one wrapped); bottom() in dp. */
class ContentPadding(@JvmField val real: PaddingValues) : PaddingValues by real {
    fun bottom(): Float = real.calculateBottomPadding().value

    companion object {
        /** Real PaddingValues handed to Java content arrive as ContentPadding; anything else passes through. */
        @JvmStatic fun wrap(value: Any?): Any? = if (value is PaddingValues && value !is ContentPadding) ContentPadding(value) else value
    }
}

/** Padding modifiers as the session screen calls them, and ChannelIterator's getOrCreateCancellableContinuation. */
object SessionScreenCalls {
    /** kotlinx's getOrCreateCancellableContinuation, as ChannelIterator's hasNext suspends on it. */
    @JvmStatic fun getOrCreateCancellable(delegate: kotlin.coroutines.Continuation<Any?>) = CancellableContinuation(delegate).apply { initCancellability() }
    /** padding(start, top, end, bottom); bit i of defaults leaves side i at 0. */
    @JvmStatic fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) = UiModifier(
        m.padding(
            if (defaults.isDefault(0)) 0.dp else start.dp, if (defaults.isDefault(1)) 0.dp else top.dp,
            if (defaults.isDefault(2)) 0.dp else end.dp, if (defaults.isDefault(3)) 0.dp else bottom.dp,
        )
    )
    @JvmStatic fun padding(m: Modifier, all: Float) = UiModifier(m.padding(all.dp))
}
