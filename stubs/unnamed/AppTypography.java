// Stand-in: the theme's typography (Material3 Typography) under the names the Java reads: titleStyle
// (titleMedium), labelStyle (labelMedium) and headline (headlineSmall), each the real style.
package unnamed;

import androidx.compose.material3.Typography;

public final class AppTypography {
    public final Typography real;
    public final lc3 titleStyle;
    public final lc3 labelStyle;
    public final lc3 headline;

    public AppTypography(Typography real) {
        this.real = real;
        this.titleStyle = new lc3(real.getTitleMedium());
        this.labelStyle = new lc3(real.getLabelMedium());
        this.headline = new lc3(real.getHeadlineSmall());
    }
}
