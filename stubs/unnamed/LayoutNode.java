// Stand-in: a layout node as the Java's node setters see it. It wraps the real androidx.compose.ui.node.LayoutNode
// the applier hands over (WrappingUpdater wraps it for a Java setter): interopViewFactoryHolder is the AndroidView
// holder the node carries, getParent() its parent and getSemanticsConfiguration() its semantics, all read from the
// real node; nodes its modifier chain over the real inner coordinator.
package unnamed;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

public final class LayoutNode {
    public final androidx.compose.ui.node.LayoutNode real;
    public final ViewFactoryHolder interopViewFactoryHolder;
    public final NodeChain nodes;

    public LayoutNode(androidx.compose.ui.node.LayoutNode real) {
        this.real = real;
        this.nodes = new NodeChain(new PlacedCoordinator(real.getInnerCoordinator$ui_release()));
        AndroidViewHolder holder = real.getInteropViewFactoryHolder$ui_release();
        this.interopViewFactoryHolder = holder instanceof ViewFactoryHolder ? (ViewFactoryHolder) holder : null;
    }

    /** The wrapper for a node the applier hands over (a wrapper passes through). */
    public static LayoutNode of(Object node) {
        if (node == null || node instanceof LayoutNode) return (LayoutNode) node;
        return new LayoutNode((androidx.compose.ui.node.LayoutNode) node);
    }

    public LayoutNode getParent() {
        return of(real.getParent$ui_release());
    }

    public SemanticsConfiguration getSemanticsConfiguration() {
        androidx.compose.ui.semantics.SemanticsConfiguration config = real.getSemanticsConfiguration();
        return config == null ? null : new SemanticsConfiguration(config);
    }

    // The node setters' members (ActionDialogContent kinds 27, 28 and the default): the values hand on to the real node;
    // the locals, layout direction and owner the setter compares are kept here.
    public ModifierSource compositionLocalMap;
    public PlacementModifier layoutDirection;
    public NodeOwner owner;

    public void setModifier(androidx.compose.ui.Modifier modifier) {
        real.setModifier(modifier);
    }

    public void setDensity(androidx.compose.ui.unit.Density density) {
        real.setDensity(density);
    }

    public void setViewConfiguration(androidx.compose.ui.platform.ViewConfiguration configuration) {
        real.setViewConfiguration(configuration);
    }

    public void setMeasurePolicy(androidx.compose.ui.layout.MeasurePolicy policy) {
        real.setMeasurePolicy(policy);
    }

    /** A changed layout direction measures the node again. */
    public void invalidateMeasurements() {
        real.requestRemeasure$ui_release(false, false, true);
    }

    public void requestRemeasure() {
        real.requestRemeasure$ui_release(false, true, true);
    }

    public void requestRelayout() {
        real.requestRelayout$ui_release(false);
    }

    public void invalidateLayer() {
        real.invalidateLayer$ui_release();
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
