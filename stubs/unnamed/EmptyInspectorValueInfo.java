// Stand-in: Compose UI's InspectorValueInfo: the real class, with no inspector info recorded.
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.InspectorValueInfo;
import kotlin.Unit;

public abstract class EmptyInspectorValueInfo extends InspectorValueInfo {
    protected EmptyInspectorValueInfo() {
        super((InspectorInfo info) -> Unit.INSTANCE);
    }
}
