// Stand-in: a serial descriptor that keeps its element names (kotlinx.serialization's CachedNames).
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class CachedNodes extends NodeCollection {
    private final Set<String> names = new LinkedHashSet<>();

    public CachedNodes(SerialDescriptor real) {
        super(real);
        for (int i = 0; i < real.getElementsCount(); i++) {
            names.add(real.getElementName(i));
        }
    }

    public Set<String> names() {
        return names;
    }
}
