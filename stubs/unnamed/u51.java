// Stand-in: ComposeUiNode's setters (E modifier, F composition locals, G measure policy, H key hash, I an unknown node callback) and the
// Alignment constants the Java uses (j TopStart, n Center, s Top, t CenterVertically, v Start), all the real ones.
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

public final class u51 {
    public static final g30 E = new g30(ComposeUiNode.Companion.getSetModifier());
    public static final g30 F = new g30(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final g30 G = new g30(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final a40 H = new a40(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final gr I = new gr(node -> {
        throw new IllegalStateException("no node callback for " + node);
    });
    public static final Alignment j = Alignment.Companion.getTopStart();
    public static final Alignment n = Alignment.Companion.getCenter();
    public static final nm s = new nm(Alignment.Companion.getTop());
    public static final nm t = new nm(Alignment.Companion.getCenterVertically());
    public static final mm v = new mm(Alignment.Companion.getStart());
}
