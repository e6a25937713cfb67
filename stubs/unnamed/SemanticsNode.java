// Stand-in: a semantics node as the Java's accessibility helpers read it, wrapping the real
// androidx.compose.ui.semantics.SemanticsNode: its outer node, layout node, configs, fake flag and children.
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class SemanticsNode {
    public final androidx.compose.ui.semantics.SemanticsNode real;
    public final Modifier.Node outerSemanticsNode;
    public final LayoutNode layoutNode;
    public final SemanticsConfiguration unmergedConfig;

    public SemanticsNode(androidx.compose.ui.semantics.SemanticsNode real) {
        this.real = real;
        this.outerSemanticsNode = real.getOuterSemanticsNode$ui_release();
        this.layoutNode = LayoutNode.of(real.getLayoutNode$ui_release());
        this.unmergedConfig = new SemanticsConfiguration(real.getUnmergedConfig$ui_release());
    }

    public SemanticsNode(Modifier.Node outerSemanticsNode, boolean mergingEnabled, LayoutNode layoutNode, SemanticsConfiguration config) {
        this(new androidx.compose.ui.semantics.SemanticsNode(outerSemanticsNode, mergingEnabled, layoutNode.real, config.real));
    }

    public SemanticsConfiguration getConfig() {
        return new SemanticsConfiguration(real.getConfig());
    }

    public boolean isFake() {
        return real.isFake$ui_release();
    }

    /** The node's children, as the real getChildren() answers them (defaults is the caller's defaults mask). */
    public static List<SemanticsNode> getChildren(int defaults, SemanticsNode node) {
        List<androidx.compose.ui.semantics.SemanticsNode> found = node.real.getChildren();
        List<SemanticsNode> children = new ArrayList<>(found.size());
        for (androidx.compose.ui.semantics.SemanticsNode child : found) {
            children.add(new SemanticsNode(child));
        }
        return children;
    }
}
