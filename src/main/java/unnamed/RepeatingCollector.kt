package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 wraps the collector before handing it to the source; the other modes pass it as is.
private suspend fun Flow<Any?>.collectRepeating(
    collector: FlowCollector<Any?>,
    safeCollect: Int = 0,
) {
    // Any nonzero mode skips the wrapper.
    if (safeCollect == 0) collect(SafeCollector(collector)) else collect(collector)
}
