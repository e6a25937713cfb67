// Stand-ins: Compose layout values under the descriptive names the UI Java uses, each holding the real object:
// Modifier2 (Modifier; its INSTANCE the empty Modifier companion, then() keeps the wrapper type), SpacedArrangement
// (Arrangement.spacedBy), ColumnPolicy/RowPolicy (column and row measure policies), BoxAlignment (a 2-D Alignment),
// StateValue (the snapshot MutableState MutableStateHolder is), LayoutPolicy (a box measure policy).
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/** A modifier (Modifier); then() hands back the wrapper type. */
open class Modifier2(@JvmField val real: Modifier) : Modifier by real {
    override fun then(other: Modifier): Modifier2 = Modifier2(real.then(if (other is Modifier2) other.real else other))
    override fun equals(other: Any?) = other is Modifier2 && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        /** The empty modifier (Modifier.Companion). */
        @JvmField val INSTANCE = Modifier2(Modifier)
    }
}

/** Arrangement.spacedBy(space): children from the start, [space] dp between them. */
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)

/** Column measure policy. */
class ColumnPolicy(real: MeasurePolicy) : MeasurePolicy by real

/** Row measure policy. */
class RowPolicy(real: MeasurePolicy) : MeasurePolicy by real

/** An Alignment of both axes (TopStart, Center...). */
class BoxAlignment(@JvmField val real: Alignment) : Alignment by real, AlignmentSpec

/** An Alignment as a painter modifier takes it. */
interface AlignmentSpec : Alignment

/** A snapshot MutableState (MutableStateHolder is one). */
interface StateValue : MutableState<Any?>

/** A box measure policy. */
class LayoutPolicy(real: MeasurePolicy) : MeasurePolicy by real
