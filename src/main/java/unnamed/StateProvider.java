package unnamed;

import android.os.Bundle;
import androidx.savedstate.SavedStateRegistry;

public interface StateProvider extends SavedStateRegistry.SavedStateProvider {
    /**
     * The state is saved into a Bundle for the registry.
     */
    Bundle saveState();
}
