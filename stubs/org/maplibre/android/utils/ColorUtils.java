// Stand-in for MapLibre Android (its native renderer cannot run here): colour formatting.
package org.maplibre.android.utils;

import java.util.Locale;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static String colorToRgbaString(int color) {
        String alpha = new java.text.DecimalFormat("#.###", java.text.DecimalFormatSymbols.getInstance(Locale.US))
                .format(((color >> 24) & 0xFF) / 255.0f);
        return String.format(Locale.US, "rgba(%d, %d, %d, %s)", (color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF, alpha);
    }
}
