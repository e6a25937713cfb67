// Stand-in for Compose's mutableStateOf under a renamed name: a StateHolder over the real state.
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    /** mutableStateOf(value) with structural equality. */
    public static MutableStateHolder mutableStateOf(Object value) {
        return new MutableStateHolder(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    public static StateHolder create(Object value) {
        return new StateHolder(value);
    }
}
