package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * API 30 version. Type-mask queries go straight to the platform WindowInsets after the compat mask
 * is translated by InsetTypes.toPlatform.
 */
public class WindowInsetsImplApi30 extends WindowInsetsImplApi29 {
    public static final CompatWindowInsets CONSUMED = CompatWindowInsets.toCompat(WindowInsets.CONSUMED, null);

    public WindowInsetsImplApi30(CompatWindowInsets compatInsets, WindowInsets windowInsets) {
        super(compatInsets, windowInsets);
    }

    public WindowInsetsImplApi30(CompatWindowInsets compatInsets, WindowInsetsImplApi30 other) {
        super(compatInsets, other);
    }

    /**
     * Intentionally does nothing at this API level.
     */
    @Override
    public void consumeRootView(View view) {
    }

    @Override
    public CompatInsets getInsets(int i) {
        return CompatInsets.of(this.platformInsets.getInsets(InsetTypes.toPlatform(i)));
    }

    @Override
    public CompatInsets getInsetsIgnoringVisibility(int i) {
        return CompatInsets.of(this.platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatform(i)));
    }

    @Override
    public boolean isVisible(int i) {
        return this.platformInsets.isVisible(InsetTypes.toPlatform(i));
    }
}
