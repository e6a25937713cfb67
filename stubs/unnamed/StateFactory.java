// Stand-in for Compose's mutableStateOf and Transition.animateValue under renamed names, over the real ones.
package unnamed;

public final class StateFactory {
    private StateFactory() {
    }

    /** mutableStateOf(value) with structural equality. */
    public static MutableStateHolder mutableStateOf(Object value) {
        return new MutableStateHolder(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Transition.animateValue between two values (the tooltip's scale and alpha). */
    @SuppressWarnings("unchecked")
    public static TransitionAnimation animateValue(VisibilityTransition transition, Object from, Object to, WrappedAnimationSpec spec,
            ValueConverter converter, Composer composer, int changed) {
        return TooltipMotionKt.animateTransitionValue(transition, from, to, spec, converter, composer);
    }

    public static StateHolder create(Object value) {
        return new StateHolder(value);
    }
}
