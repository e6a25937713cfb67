/*
 * Holds platform insets, and type queries rewrap them as WindowInsetsCompat.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for androidx.core's WindowInsetsCompat.Impl29 (private to androidx.core): holds the platform insets
 * an API 29+ impl wraps and answers type queries through the real WindowInsetsCompat.
 */
public class WindowInsetsImplApi29 {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;

    public WindowInsetsImplApi29(WindowInsetsCompat host, WindowInsets platformInsets) {
        this.host = host;
        this.platformInsets = platformInsets;
    }

    public WindowInsetsImplApi29(WindowInsetsCompat host, WindowInsetsImplApi29 other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    /**
     * Empty here, unlike androidx, where this records the root view's visible insets.
     */
    public void copyRootViewBounds(View view) {
    }

    public Insets getInsets(int typeMask) {
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets).getInsets(typeMask);
    }

    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets).getInsetsIgnoringVisibility(typeMask);
    }

    public boolean isVisible(int typeMask) {
        return WindowInsetsCompat.toWindowInsetsCompat(platformInsets).isVisible(typeMask);
    }
}
