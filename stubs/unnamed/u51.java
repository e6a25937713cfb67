// Stand-in: an unknown node callback (I) and the Alignment constants the Java uses (j TopStart, n Center, s Top,
// t CenterVertically, v Start), all the real ones.
package unnamed;

import androidx.compose.ui.Alignment;

public final class u51 {
    public static final gr I = new gr(node -> {
        throw new IllegalStateException("no node callback for " + node);
    });
    public static final Alignment j = Alignment.Companion.getTopStart();
    public static final Alignment n = Alignment.Companion.getCenter();
    public static final nm s = new nm(Alignment.Companion.getTop());
    public static final nm t = new nm(Alignment.Companion.getCenterVertically());
    public static final mm v = new mm(Alignment.Companion.getStart());
}
