// Stand-in: rememberComposableLambda under the names the UI Java calls (remember, composableLambda), handing on to
// ComposableEntry (the real ComposableLambda), and the inlined `state.value = flag` setter.
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableEntry remember(int key, Object block, Composer composer) {
        return ComposableEntry.remember(key, block, composer);
    }

    public static ComposableEntry composableLambda(int key, Object block, Composer composer) {
        return ComposableEntry.remember(key, block, composer);
    }

    @SuppressWarnings("unchecked")
    public static void setFlag(MutableState<?> state, boolean flag) {
        ((MutableState<Object>) state).setValue(flag);
    }

    /** The map section's device location request, kept across compositions of the same key. */
    public static LocationRequester rememberLocationRequest(String key, ActionHandler onResult, Composer composer, int changed) {
        return LocationRequester.remember(key, onResult, composer);
    }
}
