// Stand-ins: the action button ActionButtonHost hands on to: ActionButtons.ActionButton (a Material3 Button showing
// its content, then its label), ActionButtonStyle (the button's colours) and ComposableContentWithFlag (the
// seven-argument composable lambda type of the host).
package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/** The button's colours. */
class ActionButtonStyle(@JvmField val real: ButtonColors)

/** A composable lambda of (label, enabled, style, content, onClick, composer, changed). */
interface ComposableContentWithFlag {
    fun invoke(label: Any?, enabled: Boolean?, style: Any?, content: Any?, action: Any?, composer: Composer, changed: Int?): Any?
}

object ActionButtons {
    /** Button(onClick, modifier, enabled, colors) { content(); Text(label) }. */
    @JvmStatic fun ActionButton(
        label: String, enabled: Boolean, style: ActionButtonStyle, modifier: Modifier, content: Function3<Any?, Any?, Any?, Any?>, action: () -> Any?,
        composer: Composer, changed: Int,
    ) = composer.compose {
        Button(onClick = action(action), modifier = modifier, enabled = enabled, colors = style.real) {
            javaContent(content, this)
            Text(label)
        }
    }
}
