// Stand-ins: the semantics properties and values the Java's accessibility helpers read, under its names, each
// holding or read from the real one: SemanticsPropertyKey (a real key and how its value is handed to the Java),
// SemanticsProperties, ToggleableState, SemanticsRole (Role as its number), ProgressBarRangeInfo and
// AppendedSemanticsElement (Modifier.semantics with its properties block).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ProgressBarRangeInfo as RealProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties as RealProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey as RealKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState as RealToggleableState
import androidx.compose.ui.text.AnnotatedString as RealAnnotatedString

class SemanticsPropertyKey(@JvmField val real: RealKey<*>, private val wrapValue: (Any) -> Any = { it }) {
    fun wrap(value: Any): Any = wrapValue(value)
}

object SemanticsProperties {
    @JvmField val ContentDescription = SemanticsPropertyKey(RealProperties.ContentDescription)
    @JvmField val EditableText = SemanticsPropertyKey(RealProperties.EditableText) { AnnotatedString(it as RealAnnotatedString) }
    @JvmField val HideFromAccessibility = SemanticsPropertyKey(RealProperties.HideFromAccessibility)
    @JvmField val ProgressBarRangeInfo = SemanticsPropertyKey(RealProperties.ProgressBarRangeInfo) { unnamed.ProgressBarRangeInfo(it as RealProgressBarRangeInfo) }
    @JvmField val Role = SemanticsPropertyKey(RealProperties.Role) { SemanticsRole(it as Role) }
    @JvmField val Selected = SemanticsPropertyKey(RealProperties.Selected)
    @JvmField val StateDescription = SemanticsPropertyKey(RealProperties.StateDescription)
    @JvmField val Text = SemanticsPropertyKey(RealProperties.Text) { list -> (list as List<*>).map { AnnotatedString(it as RealAnnotatedString) } }
    @JvmField val TraversalIndex = SemanticsPropertyKey(RealProperties.TraversalIndex)
    @JvmField val ToggleableState = SemanticsPropertyKey(RealProperties.ToggleableState) { unnamed.ToggleableState(it as RealToggleableState) }
}

/** ToggleableState: ordinal 0 On, 1 Off, 2 Indeterminate. */
class ToggleableState(@JvmField val real: RealToggleableState) {
    fun ordinal() = real.ordinal
}

/** A Role as its number (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList, ...). */
class SemanticsRole(real: Role) {
    @JvmField val value = ROLES.indexOf(real)

    private companion object {
        val ROLES = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
            Role.DropdownList, Role.ValuePicker, Role.Carousel)
    }
}

/** ProgressBarRangeInfo: the current value and its range. */
class ProgressBarRangeInfo(@JvmField val real: RealProgressBarRangeInfo) {
    @JvmField val current = real.current
    @JvmField val range = Range(real.range.start, real.range.endInclusive)

    class Range(@JvmField val start: Float, @JvmField val endInclusive: Float)

    override fun equals(other: Any?) = other is ProgressBarRangeInfo && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        @JvmField val Indeterminate = ProgressBarRangeInfo(RealProgressBarRangeInfo.Indeterminate)
    }
}

/** Modifier.semantics(properties = block), merging nothing. */
class AppendedSemanticsElement(block: Any?) : Modifier by Modifier.semantics(properties = { ComposableEntry.call(block, this) })
