// Stand-ins: Compose layout pieces under the readable names the compiled Java of the session and route screens uses
// (IntState MutableIntState, ScrollPosition ScrollState, ComposerFunctions Updater.set, ModifierCompanion
// Modifier.Companion, Arrangements, FillModifiers fillMax*, ModifierDefaults then/insets/background, the require check and the label lambdas R8 merged in).
// Each holds or returns the real object, which does the work. NodeConstructor and ColumnPolicies reach Compose's
// internal API, so they are Java files beside it.
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.background
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier

/** A snapshot int state (mutableIntStateOf). */
class IntState(initial: Int) : MutableIntState by mutableIntStateOf(initial)

/** A scroll state (rememberScrollState), held for verticalScroll. */
class ScrollPosition(@JvmField val real: ScrollState)

/** Updater.set as the inlined node emit calls it: the setter runs on the node when it is new or the value changed. */
object ComposerFunctions {
    @JvmStatic fun set(setter: Function2<*, *, *>, composer: Composer, value: Any?) = u23.D(setter, composer, value)
    @JvmStatic fun update(setter: Function2<*, *, *>, composer: Composer, value: Any?) = u23.D(setter, composer, value)
    /** The tail R8 split off the key-hash step of a node emit; set/update have already applied the hash. */
    @JvmStatic fun commitNode(composer: Composer) = u23.B(composer)
    @JvmStatic fun markReuse(composer: Composer) = u23.B(composer)
}

/** Modifier.Companion, the empty modifier. */
object ModifierCompanion : pz1(Modifier)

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

    @JvmStatic fun fraction(direction: Int, fraction: Float): pz1 =
        if (direction == WIDTH) pz1(Modifier.fillMaxWidth(fraction)) else pz1(Modifier.fillMaxSize(fraction))

    @JvmField val FILL_SIZE = FillModifier(Modifier.fillMaxSize())
    @JvmField val FILL_WIDTH = FillModifier(Modifier.fillMaxWidth())
    @JvmStatic fun fillSize(m: Modifier) = FillModifier(m.fillMaxSize())
}

/**
 * Modifier helpers (append = then, the window-inset paddings around a sheet's content, background), the require
 * check and the label lambdas of the payment and transit buttons, merged by R8 into one holder.
 */
object ModifierDefaults {
    @JvmField val outerInsets = pz1(Modifier.navigationBarsPadding())
    @JvmField val innerInsets = pz1(Modifier.imePadding())
    @JvmField val paymentContent = buttonLabel(-1780519478, "Pay with M-Pesa")
    @JvmField val inTransitContent = buttonLabel(-1780519479, "Mark in transit")

    @JvmField val FILL_MAX_WIDTH = Modifier2(Modifier.fillMaxWidth())

    @JvmStatic fun append(modifier: Modifier, other: Modifier): pz1 = pz1(modifier.then(other))
    @JvmStatic fun combine(modifier: Modifier, other: Modifier) = Modifier2(modifier.then(other))
    @JvmStatic fun withBackground(modifier: Modifier, color: Long): pz1 = pz1(modifier.background(color(color)))
    @JvmStatic fun require(value: Boolean) = kotlin.require(value)

    private fun buttonLabel(key: Int, text: String) = ComposableEntry(key, { _: Any?, composer: Any?, _: Any? ->
        ub3.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer as Composer, 6, 0, 262142)
    }, false)
}
