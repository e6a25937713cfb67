package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;
import androidx.compose.ui.res.ResourceIdCache;

public final class MemoryTrimListener implements ComponentCallbacks2, ViewTreeObserver.OnWindowFocusChangeListener {

    public final f40 owner;

    public MemoryTrimListener(f40 owner) {

        this.owner = owner;

    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {

        this.owner.f(configuration);

    }

    @Override
    public final void onLowMemory() {

        f40 owner = this.owner;

        // Both maps are cleared on every call, and clear() runs while holding t's monitor.
        owner.g.clear();
        ResourceIdCache t = owner.h;
        synchronized (t) {
            t.clear();
        }
    }

    @Override
    public final void onTrimMemory(int i) {

        // The level i is ignored, so every trim level clears the same things as onLowMemory.
        f40 owner = this.owner;
        owner.g.clear();
        ResourceIdCache t = owner.h;
        synchronized (t) {
            t.clear();
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {

        // Only the focus flag z is stored; nothing else happens on a focus change.
        this.owner.t.setValue(z);

    }
}
