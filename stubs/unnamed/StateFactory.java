// Stand-in for Compose's mutableStateOf under a renamed name: a StateHolder over the real state.
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    public static StateHolder create(Object value) {
        return new StateHolder(value);
    }
}
