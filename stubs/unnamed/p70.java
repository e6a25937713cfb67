// Stand-in: the foundation ContextMenuColors under its renamed name, holding the real colours object q70 composes
// with and the packed colour c (the icon colour) the Java reads.
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;

public final class p70 {
    public final ContextMenuColors real;
    public final long c;

    public p70(ContextMenuColors real, long iconColor) {
        this.real = real;
        this.c = iconColor;
    }
}
