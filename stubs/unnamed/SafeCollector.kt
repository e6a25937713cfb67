// Stand-in for kotlinx.coroutines' SafeCollector (internal there): hands each value on to the wrapped collector
// and keeps the flow invariant that all values come from the one coroutine that collects.
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class SafeCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    private var job: Job? = null
    private var started = false

    override suspend fun emit(value: Any?) {
        val current = currentCoroutineContext()[Job]
        if (!started) { started = true; job = current }
        check(current === job) { "Flow invariant is violated: emission from another coroutine is detected." }
        collector.emit(value)
    }
}
