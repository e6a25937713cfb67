// Stand-in: Kotlin's EmptyMap (h), the empty read-only map passed where no alignment lines are reported.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

@SuppressWarnings("rawtypes")
public final class ao0 extends AbstractMap {
    public static final ao0 h = new ao0();

    private ao0() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
