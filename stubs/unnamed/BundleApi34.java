// Stand-in: androidx.core BundleCompat's API 33+ step, the real class-checked getParcelable.
package unnamed;

import android.os.Bundle;
import androidx.core.os.BundleCompat;

public final class BundleApi34 {
    private BundleApi34() {
    }

    public static Object getParcelable(Bundle bundle, String key, Class<?> type) {
        return BundleCompat.getParcelable(bundle, key, type);
    }
}
