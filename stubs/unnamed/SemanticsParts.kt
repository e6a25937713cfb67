// Stand-ins: the semantics properties and values the Java's accessibility helpers read, under its names, each
// holding or read from the real one: SemanticsPropertyKey (a real key and how its value is handed to the Java),
// SemanticsProperties, SwitchState (ToggleableState), TextRoleHolder (Role as its number), ProgressState
// (ProgressBarRangeInfo) and SemanticsElement (Modifier.semantics with its properties block).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties as RealProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey as RealKey
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString

class SemanticsPropertyKey(@JvmField val real: RealKey<*>, private val wrapValue: (Any) -> Any = { it }) {
    fun wrap(value: Any): Any = wrapValue(value)
}

object SemanticsProperties {
    @JvmField val ContentDescription = SemanticsPropertyKey(RealProperties.ContentDescription)
    @JvmField val EditableText = SemanticsPropertyKey(RealProperties.EditableText) { AnnotatedText(it as AnnotatedString) }
    @JvmField val HideFromAccessibility = SemanticsPropertyKey(RealProperties.HideFromAccessibility)
    @JvmField val ProgressBarRangeInfo = SemanticsPropertyKey(RealProperties.ProgressBarRangeInfo) { ProgressState(it as ProgressBarRangeInfo) }
    @JvmField val Role = SemanticsPropertyKey(RealProperties.Role) { TextRoleHolder(it as Role) }
    @JvmField val Selected = SemanticsPropertyKey(RealProperties.Selected)
    @JvmField val StateDescription = SemanticsPropertyKey(RealProperties.StateDescription)
    @JvmField val Text = SemanticsPropertyKey(RealProperties.Text) { list -> (list as List<*>).map { AnnotatedText(it as AnnotatedString) } }
    @JvmField val TraversalIndex = SemanticsPropertyKey(RealProperties.TraversalIndex)
    @JvmField val ToggleableState = SemanticsPropertyKey(RealProperties.ToggleableState) { SwitchState(it as ToggleableState) }
}

/** ToggleableState: ordinal 0 On, 1 Off, 2 Indeterminate. */
class SwitchState(@JvmField val real: ToggleableState) {
    fun ordinal() = real.ordinal
}

/** A Role as its number (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList, ...). */
class TextRoleHolder(real: Role) {
    @JvmField val value = ROLES.indexOf(real)

    private companion object {
        val ROLES = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
            Role.DropdownList, Role.ValuePicker, Role.Carousel)
    }
}

/** ProgressBarRangeInfo: the current value and its range. */
class ProgressState(@JvmField val real: ProgressBarRangeInfo) {
    @JvmField val current = real.current
    @JvmField val range = Range(real.range.start, real.range.endInclusive)

    class Range(@JvmField val start: Float, @JvmField val end: Float)

    override fun equals(other: Any?) = other is ProgressState && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        @JvmField val INDETERMINATE = ProgressState(ProgressBarRangeInfo.Indeterminate)
    }
}

/** Modifier.semantics(properties = block), merging nothing. */
class SemanticsElement(block: Any?) : Modifier by Modifier.semantics(properties = { ComposableEntry.call(block, this) })
