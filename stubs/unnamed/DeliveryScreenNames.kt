// Stand-ins: Compose pieces under the renamed names the delivery screen's compiled Java uses (ry FilterChip, zh
// Arrangement.Vertical, kz2 the bottom sheet's SheetState). Each hands on to the real composable or holds the real
// object.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.ui.Modifier

/** FilterChip under the delivery screen's name: Chips.filterChip. */
object ry {
    @JvmStatic fun b(
        selected: Boolean, onClick: Any?, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, shape: Any?, colors: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Chips.filterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, composer, changed, defaults)
}

/** Arrangement.Vertical. */
class zh(real: Arrangement.Vertical) : Arrangement.Vertical by real

/** A modal bottom sheet's state (SheetState). */
@OptIn(ExperimentalMaterial3Api::class)
class kz2(@JvmField val real: SheetState) {
    fun c() = real.currentValue

    /** The sheet's draggable state (e); its offset state (i) holds the offset (h(): NaN before the first layout). */
    val e: Draggable get() = Draggable()

    inner class Draggable {
        val i: OffsetState get() = OffsetState()
    }

    inner class OffsetState {
        fun h(): Float = try {
            real.requireOffset()
        } catch (notLaidOut: IllegalStateException) {
            Float.NaN
        }
    }
}
