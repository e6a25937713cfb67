// Stand-in: the caches and window state Compose UI keeps per view (AndroidComposeView with the image-vector and
// resource-id caches of its Android composition locals, and its WindowInfo focus state), holding the real
// ImageVectorCache, ResourceIdCache and a real snapshot state, which do the work.
package unnamed;

import android.content.res.Configuration;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.ImageVectorCache;
import androidx.compose.ui.res.ResourceIdCache;

public final class ComposeViewCaches {
    public final ImageVectorCache imageVectorCache = new ImageVectorCache();
    public final ResourceIdCache resourceIdCache = new ResourceIdCache();
    public final MutableState<Boolean> isWindowFocused = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    private final Configuration currentConfiguration;

    public ComposeViewCaches(Configuration configuration) {
        this.currentConfiguration = new Configuration(configuration);
    }

    /** Drops the cached vectors the changed configuration fields invalidate, then keeps the new configuration. */
    public void onConfigurationChanged(Configuration newConfiguration) {
        imageVectorCache.prune(currentConfiguration.updateFrom(newConfiguration));
        currentConfiguration.setTo(newConfiguration);
    }
}
