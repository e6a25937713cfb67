// Stand-in (origin unknown): the target SuspendCalls.await hands elements to, a real flow collector.
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class SavedTarget {
    public final FlowCollector<Object> real;

    public SavedTarget(FlowCollector<Object> real) {
        this.real = real;
    }
}
