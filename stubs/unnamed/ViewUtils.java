// Stand-in: androidx.core's ViewCompat view-property-animator map (private there), read where its postOnAnimation
// was inlined; nothing else reads it.
package unnamed;

import java.util.WeakHashMap;

public final class ViewUtils {
    @SuppressWarnings("rawtypes")
    public static final WeakHashMap animatorMap = new WeakHashMap();

    private ViewUtils() {
    }
}
