// Stand-ins: AndroidView's pieces under the names ComposeUtils uses: the interop modifiers AndroidView puts on its node
// (focus group, key events, rotary events and focus target), each the real modifier.
package unnamed

import androidx.compose.foundation.focusGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.rotary.onRotaryScrollEvent

object InteropFocusElement : Modifier by Modifier.focusGroup()

object InteropKeyElement : Modifier by Modifier.onKeyEvent({ false })

object InteropRotaryElement : Modifier by Modifier.onRotaryScrollEvent({ false })

object InteropTargetElement : Modifier by Modifier.focusTarget()
