package unnamed

import androidx.compose.foundation.layout.Arrangement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The app's composable singletons used by ComposeHelpers: the AccountScreenActions kinds i 21 (the leave() button),
 * n 17 (refreshSettings()), D 9 (the draft button), E 10 (requestReloadOnboarding()) and A 7 (the onboarding card
 * telling that changes need approval), the Settings delete-account dialog's title v and text w (NodeSetter 12, 13)
 * and the arrangements b (logo row), d (field column, top) and f (field row, space
 * between). R8 merged kotlinx's launch with defaults in as s.
 */
object ct1 {
    @JvmField val i = ComposableEntry(-1780519471, AccountScreenActions(21), false)
    @JvmField val n = ComposableEntry(-1780519472, AccountScreenActions(17), false)
    @JvmField val D = ComposableEntry(-1780519473, AccountScreenActions(9), false)
    @JvmField val E = ComposableEntry(-1780519474, AccountScreenActions(10), false)
    @JvmField val v = ComposableEntry(-1780519475, NodeSetter(12), false)
    @JvmField val w = ComposableEntry(-1780519476, NodeSetter(13), false)
    @JvmField val A = ComposableEntry(-1780519477, AccountScreenActions(7), false)
    @JvmField val b: Arrangement.Horizontal = Arrangement.Start
    @JvmField val d = zh(Arrangement.Top)
    @JvmField val f = HorizontalOrVerticalArrangement(Arrangement.SpaceBetween)

    @JvmStatic
    fun s(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
          block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}
