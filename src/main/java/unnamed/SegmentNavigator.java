/*
 * Mutable state for stepping a lazy list by segment, plus a helper that computes the index just
 * past the visible items.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.collections.CollectionsKt;

public final class SegmentNavigator {

    /** Compute the index of the adjacent segment. */
    public static int adjacentIndex(LazyListLayoutInfo layout, boolean forward) {
        // There is no clamping: results can be -1 or one past the last item, and an empty visible
        // list throws NoSuchElementException.
        if (forward) {
            return (CollectionsKt.last(layout.getVisibleItemsInfo())).getIndex() + 1;
        }
        return (CollectionsKt.first(layout.getVisibleItemsInfo())).getIndex() - 1;
    }

    public float scale;
    public boolean enabled;
    public int count;
    public LazyListState state;
    public int index;
}
