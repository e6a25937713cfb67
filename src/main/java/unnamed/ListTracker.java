/*
 * Holds an owner, a count that starts at zero, and an item list.
 */
package unnamed;

public final class ListTracker {
    public final TrackerOwner owner;
    public int count = 0;
    public final ItemList items = new ItemList();

    public ListTracker(TrackerOwner owner) {
        this.owner = owner;
    }
}
