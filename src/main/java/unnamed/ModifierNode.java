package unnamed;

/**
 * Holds only the source content it was built from, with no behaviour of its own.
 */
public final class ModifierNode extends AbstractNode implements NodeMarker {
    public final ComposableContent2 source;

    public ModifierNode(ComposableContent2 composableContent2) {
        this.source = composableContent2;
    }
}
