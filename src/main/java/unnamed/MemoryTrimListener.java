/*
 * Forwards system callbacks to one ComposeViewCaches. A configuration change goes to owner's own
 * handler, low memory or any trim level empties its image-vector and resource-id caches, and
 * window focus is written into owner.isWindowFocused.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;
import androidx.compose.ui.res.ResourceIdCache;

public final class MemoryTrimListener implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {

    public final ComposeViewCaches owner;

    public MemoryTrimListener(ComposeViewCaches owner) {

        this.owner = owner;

    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {

        this.owner.onConfigurationChanged(configuration);

    }

    @Override
    public final void onLowMemory() {

        ComposeViewCaches owner = this.owner;

        // Both maps are cleared on every call, and clear() runs while holding t's monitor.
        owner.imageVectorCache.clear();
        ResourceIdCache t = owner.resourceIdCache;
        synchronized (t) {
            t.clear();
        }
    }

    /**
     * The trim level i is ignored: every level clears the same two caches as onLowMemory, in the
     * same order.
     */
    @Override
    public final void onTrimMemory(int i) {

        ComposeViewCaches owner = this.owner;
        owner.imageVectorCache.clear();
        ResourceIdCache t = owner.resourceIdCache;
        synchronized (t) {
            t.clear();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {

        // z goes straight to setValue; it is true when the window gains focus and false when it
        // loses it.
        this.owner.isWindowFocused.setValue(z);

    }
}
