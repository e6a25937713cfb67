// Stand-in: Compose's colour spaces under their minified name, each with its id (c), as ComposeHelpers'
// colour-long normalisation reads them.
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public final class i10 {
    public static final i10 e = new i10(ColorSpaces.INSTANCE.getSrgb());
    public static final i10 s = new i10(ColorSpaces.INSTANCE.getCieXyz());
    public static final i10 t = new i10(ColorSpaces.INSTANCE.getCieLab());
    public static final i10 u = new i10(ColorSpaces.INSTANCE.getOklab());
    public static final i10 v = new i10(ColorSpaces.INSTANCE.getBt2020Hlg());
    public static final i10 w = new i10(ColorSpaces.INSTANCE.getBt2020Pq());
    public static final i10 x = new i10(ColorSpaces.INSTANCE.getUnspecified$ui_graphics_release());

    public final ColorSpace real;
    /** The colour space's id, the low six bits of a packed colour in it. */
    public final int c;

    private i10(ColorSpace real) {
        this.real = real;
        this.c = real.getId$ui_graphics_release();
    }
}
