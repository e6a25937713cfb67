// Stand-in: the foundation ContextMenuColors under its renamed name, holding the real colours object MenuScope
// composes with and the packed icon colour the Java reads (its getter is mangled).
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;

public final class MenuColors {
    public final ContextMenuColors real;
    public final long iconColor;

    public MenuColors(ContextMenuColors real, long iconColor) {
        this.real = real;
        this.iconColor = iconColor;
    }
}
