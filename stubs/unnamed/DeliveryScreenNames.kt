// Stand-ins: Compose pieces the delivery screen's compiled Java uses (FilterChips FilterChip, WrappedSheetState the
// bottom sheet's SheetState). Each hands on to the real composable or holds the real
// object.
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.ui.Modifier

/** FilterChip under the delivery screen's name: Chips.filterChip. */
object FilterChips {
    @JvmStatic fun FilterChip(
        selected: Boolean, onClick: Any?, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, shape: Any?, colors: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Chips.filterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, composer, changed, defaults)
}

/** A modal bottom sheet's state (SheetState). */
@OptIn(ExperimentalMaterial3Api::class)
class WrappedSheetState(@JvmField val real: SheetState) {
    fun currentValue() = real.currentValue

    /** The sheet's draggable state; its offset state holds the offset (NaN before the first layout). */
    val draggableState: Draggable get() = Draggable()

    inner class Draggable {
        val offsetState: OffsetState get() = OffsetState()
    }

    inner class OffsetState {
        fun offset(): Float = try {
            real.requireOffset()
        } catch (notLaidOut: IllegalStateException) {
            Float.NaN
        }
    }
}
