// Stand-in: Compose UI's InspectorValueInfo under a renamed name: the real class, with no inspector info recorded.
package unnamed;

import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.InspectorValueInfo;
import kotlin.Unit;

public abstract class AbstractNode extends InspectorValueInfo {
    protected AbstractNode() {
        super((InspectorInfo info) -> Unit.INSTANCE);
    }
}
