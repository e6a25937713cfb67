/*
 * Walks the entries of a LinkedTreeMap in its linked order. It starts at header.next and stops
 * when it comes back to header, so header marks both ends. Mode 1 yields keys and any other mode
 * yields the nodes themselves. A ConcurrentModificationException is thrown if the map's modCount
 * changes other than through this iterator's own remove.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class LinkedListIterator implements Iterator {
    public final int mode;
    public final LinkedTreeMap list;
    public MapNode next;
    public MapNode lastReturned = null;
    public int expectedModCount;

    public LinkedListIterator(LinkedTreeMap list, int mode) {
        this.mode = mode;
        this.list = list;
        this.next = list.header.next;
        this.expectedModCount = list.modCount;
    }

    public final Object nextValue() {
        return nextNode();
    }

    public final MapNode nextNode() {
        MapNode node = this.next;
        LinkedTreeMap map = this.list;
        if (node != map.header) {
            if (map.modCount != this.expectedModCount) {
                throw new ConcurrentModificationException();
            }
            this.next = node.next;
            this.lastReturned = node;
            return node;
        }
        // Reaching header means every entry has been returned, so no element is left.
        ThrowHelpers.throwNoSuchElement();
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.next != this.list.header;
    }

    @Override
    public Object next() {
        switch (this.mode) {
            case 1:
                return nextNode().key;
            default:
                return nextValue();
        }
    }

    @Override
    public final void remove() {
        MapNode node = this.lastReturned;
        if (node == null) {
            throw new IllegalStateException();
        }
        // expectedModCount is resynced after the removal so this iterator's own change does not
        // trip the fail-fast check. Clearing lastReturned makes a second remove without a next
        // throw IllegalStateException.
        this.list.removeInternal(node, true);
        this.lastReturned = null;
        this.expectedModCount = this.list.modCount;
    }
}
