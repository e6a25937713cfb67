// Stand-in: Compose's colour spaces (ColorSpaces), each with its id, as ComposeHelpers' colour-long normalisation
// reads them.
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;

public final class ColorSpaces {
    public static final ColorSpaces Srgb = new ColorSpaces(androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getSrgb());
    public static final ColorSpaces CieXyz = new ColorSpaces(androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getCieXyz());
    public static final ColorSpaces CieLab = new ColorSpaces(androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getCieLab());
    public static final ColorSpaces Oklab = new ColorSpaces(androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getOklab());
    public static final ColorSpaces Bt2020Hlg = new ColorSpaces(androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getBt2020Hlg());
    public static final ColorSpaces Bt2020Pq = new ColorSpaces(androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getBt2020Pq());
    public static final ColorSpaces Unspecified = new ColorSpaces(androidx.compose.ui.graphics.colorspace.ColorSpaces.INSTANCE.getUnspecified$ui_graphics_release());

    public final ColorSpace real;
    /** The colour space's id, the low six bits of a packed colour in it. */
    public final int id;

    private ColorSpaces(ColorSpace real) {
        this.real = real;
        this.id = real.getId$ui_graphics_release();
    }
}
