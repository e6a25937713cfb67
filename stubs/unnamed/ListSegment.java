// Stand-in: kotlinx.coroutines' Segment: a node of the lock-free segment list with its id; isRemoved() tells
// whether it was removed, remove() unlinks it. LockFreeNode's constructor takes one as its previous node.
package unnamed;

public abstract class ListSegment extends ConcurrentLinkedListNode {
    public final long id;

    protected ListSegment(long id) {
        this.id = id;
    }

    public abstract boolean isRemoved();

    public abstract void remove();
}
