package unnamed;

/**
 * Stand-in for Gson's LinkedTreeMap (its links are package-private, so it cannot be handed on to): the insertion
 * order list of nodes behind a header sentinel, and its modification count.
 */
public final class LinkedTreeMap {
    public final MapNode header = new MapNode(null);
    public int modCount;

    public void removeInternal(MapNode node, boolean unlink) {
        if (unlink) {
            node.prev.next = node.next;
            node.next.prev = node.prev;
        }
        modCount++;
    }
}
