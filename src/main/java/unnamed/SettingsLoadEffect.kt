package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException

/** Settings' LaunchedEffect(account id): loads the account settings; a failure is shown as the view model's error. */
class SettingsLoadEffect(private val vm: SessionViewModel, continuation: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = suspend {
        try {
            vm.loadSettings()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            vm.setErrorMessage(error.message)
        }
    }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
