// Stand-in: kotlinx.coroutines' internal Waiter interface as ChannelIterator implements it (its
// invokeOnCancellation(segment, index) named cancelWaiter); the app's own Waiter (CoroutineSteps.kt) is another type.
package unnamed;

import kotlinx.coroutines.internal.Segment;

public interface ReceiveWaiter {
    void cancelWaiter(Segment segment, int position);
}
