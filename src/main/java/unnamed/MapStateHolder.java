/*
 * Holds a single StateStore, created once in the constructor.
 */
package unnamed;

public final class MapStateHolder {
    public final StateStore store;

    public MapStateHolder() {
        this.store = new StateStore();
    }
}
