package unnamed;

public final class SegmentNavigator {

    /** Compute the index of the adjacent segment. */
    public static int adjacentIndex(VisibleLayout layout, boolean forward) {
        // With visible indexes 3 to 5, forward gives 6 and backward gives 2. Neither result is
        // bounds-checked.
        if (forward) {
            return ((VisibleItem) ListUtils.lastOf(layout.visibleItems)).index + 1;
        }
        return ((VisibleItem) ListUtils.firstOf(layout.visibleItems)).index - 1;
    }

    public float scale;
    public boolean enabled;
    public int count;
    public ItemLayoutState state;
    public int index;
}
