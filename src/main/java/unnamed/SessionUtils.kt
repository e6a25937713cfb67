/*
 * Holds shared defaults and two helpers for a scrollable modifier. createSession packages the
 * scroll state, orientation, flagA, flagB and interaction source into a SlotKey node element.
 * readTimestamp runs a SemanticsScrollBlock at default mutate priority and converts the float the
 * block stores into an Offset.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.ModifierNodeElement
import kotlin.jvm.internal.Ref

abstract class SessionUtils {

    companion object {

        val DEFAULT_CONFIG = DefaultScrollMotionDurationScale()

        val DEFAULT_CLOCK = NoOpScrollScope()

        val DEFAULT_SCHEDULER = ConstantScale(0)

        fun createSession(
            key: ScrollableState,
            type: Orientation,
            flagA: Boolean,
            flagB: Boolean,
            source: MutableInteractionSource,
        ): ModifierNodeElement<Modifier.Node> {
            // The arguments are passed to SlotKey in the same order they arrive.
            return SlotKey(
                key,
                type,
                flagA,
                flagB,
                source
            )
        }

        suspend fun readTimestamp(
            source: ScrollingLogic,
            delta: Long,
        ): Offset {
            // The block stores its result in [time].
            val time = Ref.FloatRef()
            // The result is read only after scroll returns, so the value passed to toOffset is the
            // one the block wrote.
            source.scroll(MutatePriority.Default, SemanticsScrollBlock(
                scrollingLogic = source,
                offset = delta,
                consumed = time
            ))
            return Offset(source.toOffset(time.element))
        }
    }
}
