package unnamed;

/** Stand-in for Ktor's hash-table sizing helper: the smallest power of two holding count entries at half load. */
public final class HashSizes {
    private HashSizes() {
    }

    public static int tableSize(int count) {
        return Integer.highestOneBit(Math.max(count, 1) * 4 - 1);
    }
}
