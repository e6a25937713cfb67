// Stand-in: kotlinx.coroutines' internal Waiter interface as ChannelIterator implements it
// (invokeOnCancellation(segment, index)); the app's own Waiter (CoroutineSteps.kt) is another type.
package unnamed;

import kotlinx.coroutines.internal.Segment;

public interface ReceiveWaiter {
    void invokeOnCancellation(Segment segment, int position);
}
