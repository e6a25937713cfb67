package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

class StateSyncCoroutine(
    private val repository: Repository,

) {

    public suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            var state = repository.events?.receive()
            val started = state
            // Anything received before a StartEvent, including null, is discarded.
            if (started !is StartEvent) continue
            repository.onStart(started)
            try {
                // Pass every update to the handler until the session ends or is aborted.
                repository.collectUpdates { handler ->
                    while (true) {
                        // The first pass sees the StartEvent itself, which is skipped; only
                        // UpdateEvents reach the handler.
                        val current = state
                        if (current is EndEvent || current is AbortEvent) break
                        if (current is UpdateEvent) handler(current)
                        state = repository.events?.receive()
                    }
                }
                when (val current = state) {
                    is EndEvent -> repository.onEnd(current)
                    is AbortEvent -> repository.onAbort()
                }
            } catch (exception: CancellationException) {
                // Cancellation mid-session is reported as an abort.
                repository.onAbort()
            }
        }
    }
}
