// Stand-in: Compose's MutableState as ComposeUtils2 names it; StateHolder (the real snapshot state) is one.
package unnamed;

import androidx.compose.runtime.MutableState;

public interface MutableStateRef extends MutableState<Object> {
}
