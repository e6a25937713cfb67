package unnamed;

import kotlin.collections.EmptyIterator;

import java.util.Iterator;

public final class EmptyCollection implements ItemSequence, SkippableSequence {
    public static final EmptyCollection INSTANCE = new EmptyCollection();

    @Override
    public final ItemSequence drop(int count) {
        // Dropping any count from an empty sequence yields the same shared instance.
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
