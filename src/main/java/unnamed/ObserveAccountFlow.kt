/*
 * Runs collector with a ProduceStateScopeImpl built from owner and the calling scope's coroutine
 * context, suspending until collector returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ObserveAccountFlow(
    private val collector: suspend (ProduceStateScopeImpl) -> Unit,
    private val owner: MutableStateHolder,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        collector(ProduceStateScopeImpl(owner, scope.coroutineContext))
    }

}
