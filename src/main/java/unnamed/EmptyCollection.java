/*
 * A single shared empty sequence. Its iterator yields nothing, and drop returns the same instance
 * for any count, since dropping from an empty sequence leaves it empty.
 */
package unnamed;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class EmptyCollection implements Sequence, DropTakeSequence {
    public static final EmptyCollection INSTANCE = new EmptyCollection();

    @Override
    public final Sequence drop(int count) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
