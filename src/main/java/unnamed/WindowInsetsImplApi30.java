/*
 * Extends the API 29 insets implementation; both constructors pass through to the superclass, one
 * wrapping a platform WindowInsets and the other an existing instance.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * API 30 version. Type-mask queries go straight to the platform WindowInsets after the compat mask
 * is translated by InsetTypes.toPlatformType.
 */
public class WindowInsetsImplApi30 extends WindowInsetsImplApi29 {
    /**
     * A single compat wrapper around the platform's consumed insets, created once with a null
     * view.
     */
    public static final WindowInsetsCompat CONSUMED = WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

    public WindowInsetsImplApi30(WindowInsetsCompat compatInsets, WindowInsets windowInsets) {
        super(compatInsets, windowInsets);
    }

    public WindowInsetsImplApi30(WindowInsetsCompat compatInsets, WindowInsetsImplApi30 other) {
        super(compatInsets, other);
    }

    @Override
    public void copyRootViewBounds(View view) {
    }

    @Override
    public Insets getInsets(int i) {
        return Insets.toCompatInsets(this.platformInsets.getInsets(InsetTypes.toPlatformType(i)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int i) {
        // Same translation as getInsets, but the platform call reports the insets whether or not
        // those bars are currently shown.
        return Insets.toCompatInsets(this.platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatformType(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(InsetTypes.toPlatformType(i));
    }
}
