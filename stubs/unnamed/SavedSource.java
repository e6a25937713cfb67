// Stand-in (origin unknown): the source SuspendCalls.await reads, a real channel iterator.
package unnamed;

import kotlinx.coroutines.channels.ChannelIterator;

public final class SavedSource {
    public final ChannelIterator<Object> real;

    public SavedSource(ChannelIterator<Object> real) {
        this.real = real;
    }
}
