package unnamed

import androidx.compose.foundation.layout.Arrangement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The app's composable singletons used by ComposeHelpers: the AccountScreenActions kinds 21 (leaveButton),
 * 17 (refreshButton), 9 (draftButton), 10 (reloadOnboardingButton) and 7 (approvalNotice, the onboarding card
 * telling that changes need approval), the Settings delete-account dialog's deleteDialogTitle and deleteDialogText
 * (NodeSetter 12, 13) and the arrangements of the logo row, the field column (top) and the field row (space
 * between). R8 merged kotlinx's launch with defaults in as launch.
 */
object AccountComposables {
    @JvmField val leaveButton = ComposableEntry(-1780519471, AccountScreenActions(21), false)
    @JvmField val refreshButton = ComposableEntry(-1780519472, AccountScreenActions(17), false)
    @JvmField val draftButton = ComposableEntry(-1780519473, AccountScreenActions(9), false)
    @JvmField val reloadOnboardingButton = ComposableEntry(-1780519474, AccountScreenActions(10), false)
    @JvmField val deleteDialogTitle = ComposableEntry(-1780519475, NodeSetter(12), false)
    @JvmField val deleteDialogText = ComposableEntry(-1780519476, NodeSetter(13), false)
    @JvmField val approvalNotice = ComposableEntry(-1780519477, AccountScreenActions(7), false)
    @JvmField val logoRowArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val fieldColumnArrangement = VerticalArrangement(Arrangement.Top)
    @JvmField val fieldRowArrangement = HorizontalOrVerticalArrangement(Arrangement.SpaceBetween)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
          block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}
