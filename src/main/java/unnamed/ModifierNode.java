package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * Holds only the source content it was built from, with no behaviour of its own.
 */
public class ModifierNode extends EmptyInspectorValueInfo implements Modifier.Element {
    public final Function3<Object, Object, Object, Object> source;
    /** Modifier.Node's chain links: the node itself, its neighbours, its kind bits, attachment and layout node. */
    public final ModifierNode node = this;
    public ModifierNode parent;
    public ModifierNode child;
    public int kindSet;
    public boolean isAttached;
    public LayoutTreeNode layoutNode;

    public ModifierNode(Function3<Object, Object, Object, Object> source) {
        this.source = source;
    }
}
