package unnamed

import androidx.compose.foundation.layout.Arrangement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * The app's composable singletons used by ComposeHelpers: the button labels and dialog texts (the words their names
 * and callers imply: i the leave() button, n refreshSettings(), D the draft button, E requestReloadOnboarding(),
 * v/w the Settings confirm dialog's title and text, A the onboarding intro card) and the arrangements b (logo row),
 * d (field column, top) and f (field row, space between). R8 merged kotlinx's launch with defaults in as s.
 */
object ct1 {
    @JvmField val i = buttonLabel(-1780519471, "Sign out")
    @JvmField val n = buttonLabel(-1780519472, "Refresh")
    @JvmField val D = buttonLabel(-1780519473, "Save draft")
    @JvmField val E = buttonLabel(-1780519474, "Reload account details")
    @JvmField val v = dialogText(-1780519475, "Are you sure?")
    @JvmField val w = dialogText(-1780519476, "Please confirm to continue.")
    @JvmField val A = ComposableEntry(-1780519477, { _: Any?, composer: Any?, _: Any? ->
        ub3.b("Complete each section below, then submit it for approval.", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
            composer as Composer, 6, 0, 262142)
    }, false)
    @JvmField val b: Arrangement.Horizontal = Arrangement.Start
    @JvmField val d: Arrangement.Vertical = Arrangement.Top
    @JvmField val f: Arrangement.Horizontal = Arrangement.SpaceBetween

    @JvmStatic
    fun s(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
          block: suspend CoroutineScope.() -> Unit, mask: Int): m33 =
        m33(scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block))

    private fun buttonLabel(key: Int, text: String) = ComposableEntry(key, { _: Any?, composer: Any?, _: Any? ->
        ub3.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer as Composer, 6, 0, 262142)
    }, false)

    private fun dialogText(key: Int, text: String) = ComposableEntry(key, { composer: Any?, _: Any? ->
        ub3.b(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer as Composer, 6, 0, 262142)
    }, false)
}
