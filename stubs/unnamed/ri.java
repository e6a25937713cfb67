// Stand-in: kotlin's ArraysKt.copyInto under its minified name (j0): the whole source into the destination.
package unnamed;

import kotlin.collections.ArraysKt;

public final class ri {
    private ri() {
    }

    /** copyInto(destination, destinationOffset, startIndex); bits 1 and 2 of mask leave those two at 0. */
    public static Object[] j0(int destinationOffset, int startIndex, int mask, Object[] source, Object[] destination) {
        return ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : startIndex,
                source.length);
    }
}
