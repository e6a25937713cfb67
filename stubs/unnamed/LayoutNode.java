// Stand-in: a layout node as the Java's node setters see it. It wraps the real androidx.compose.ui.node.LayoutNode
// the applier hands over (SwipeDefaults2 wraps it for a Java setter): attachedData is the AndroidView holder the node
// carries, getParent() its parent and getSemanticsConfig() its semantics, all read from the real node.
package unnamed;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

public final class LayoutNode {
    /** The real layout node factory (ComposeUiNode.Constructor). */
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();

    public final androidx.compose.ui.node.LayoutNode real;
    public final CredentialData attachedData;

    public LayoutNode(androidx.compose.ui.node.LayoutNode real) {
        this.real = real;
        AndroidViewHolder holder = real.getInteropViewFactoryHolder$ui_release();
        this.attachedData = holder instanceof CredentialData ? (CredentialData) holder : null;
    }

    /** The wrapper for a node the applier hands over (a wrapper passes through). */
    public static LayoutNode of(Object node) {
        if (node == null || node instanceof LayoutNode) return (LayoutNode) node;
        return new LayoutNode((androidx.compose.ui.node.LayoutNode) node);
    }

    public LayoutNode getParent() {
        return of(real.getParent$ui_release());
    }

    public SemanticsConfiguration getSemanticsConfig() {
        androidx.compose.ui.semantics.SemanticsConfiguration config = real.getSemanticsConfiguration();
        return config == null ? null : new SemanticsConfiguration(config);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutNode && ((LayoutNode) other).real == real;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(real);
    }
}
