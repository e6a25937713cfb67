// Stand-ins: Compose pieces under the renamed names ComposeUtils and its neighbours use, each handing on to the real
// object: VerticalAlignment (Alignment.Vertical), SemanticsModifiers (Modifier.semantics), ThemeColors (the
// MaterialTheme colour scheme read by role), ValueState (State), ObservableState (a real MutableStateFlow),
// ModifierWrapper (a modifier element carrying its block) and Shapes (CircleShape, RoundedCornerShape).
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow

/** Alignment.Vertical. */
open class VerticalAlignment(@JvmField val real: Alignment.Vertical) : Alignment.Vertical by real

/** Modifier.semantics(mergeDescendants, properties); idCounter numbers semantics nodes. */
object SemanticsModifiers {
    @JvmField val idCounter = AtomicInteger(0)

    @JvmStatic fun semantics(m: Modifier, mergeDescendants: Boolean, properties: Any?) =
        m.semantics(mergeDescendants) { ComposableEntry.call(properties, this) }
}

/** The theme's colours as packed longs: one role (a ColorSchemeKeyTokens name) or a named accessor. */
object ThemeColors {
    private fun scheme(composer: Composer): ColorScheme = (ColorSchemeLocal.LocalColorScheme.read(composer) as PackedColorScheme).real

    private fun Color.packed() = value.toLong()

    @JvmStatic fun resolve(role: Any, composer: Composer): Long {
        val scheme = scheme(composer)
        return when (role.toString()) {
            "Primary" -> scheme.primary
            "OnSurface" -> scheme.onSurface
            "OnSurfaceVariant" -> scheme.onSurfaceVariant
            "SecondaryContainer" -> scheme.secondaryContainer
            "OnSecondaryContainer" -> scheme.onSecondaryContainer
            "OutlineVariant" -> scheme.outlineVariant
            "SurfaceContainer" -> scheme.surfaceContainer
            else -> throw IllegalArgumentException("Unknown colour role $role")
        }.packed()
    }

    @JvmStatic fun background(composer: Composer) = scheme(composer).background.packed()
    @JvmStatic fun muted(composer: Composer) = scheme(composer).onSurfaceVariant.packed()
    @JvmStatic fun outline(composer: Composer) = scheme(composer).outlineVariant.packed()
}

/** A state read by the Java (State); MutableStateHolder is one. */
interface ValueState : State<Any?>

/** A real state handed to the Java as a ValueState. */
class StateView(@JvmField val real: State<*>) : ValueState {
    override val value: Any? get() = real.value
}

/** MutableStateFlow(initial), the real one; the NULL marker starts it at null. */
class ObservableState(initial: Any?) : MutableStateFlow<Any?> by MutableStateFlow(if (initial === NullSurrogate.NULL) null else initial)

/** A modifier element carrying its configuration block; equal elements carry the same block. */
class ModifierWrapper(@JvmField val block: Any?) : Modifier.Element {
    override fun equals(other: Any?) = other is ModifierWrapper && other.block == block
    override fun hashCode() = block.hashCode()
}

/** CircleShape and RoundedCornerShape(dp). */
object Shapes {
    @JvmField val CIRCLE = RoundedShape(androidx.compose.foundation.shape.CircleShape)
    @JvmStatic fun rounded(radius: Float) = RoundedCornerShapes.RoundedCornerShape(radius)
}
