/*
 * Holds cursor state for comparing two vectors of modifier elements from a shared offset, together
 * with the owning node chain, the current node and an inclusive flag.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.NodeChain;
import kotlin.jvm.internal.Intrinsics;

public final class NodeCursor {
    public final NodeChain owner;
    public Modifier.Node node;
    public int offset;
    public MutableVector left;
    public MutableVector right;
    public boolean inclusive;

    public NodeCursor(NodeChain nodeChain, Modifier.Node nodeLink, int i, MutableVector left, MutableVector right, boolean z) {
        this.owner = nodeChain;
        this.node = nodeLink;
        this.offset = i;
        this.left = left;
        this.right = right;
        this.inclusive = z;
    }

    public final boolean matchesAt(int i, int i2) {
        // Both indices are relative to offset. For example, offset 2, i 1 and i2 0 compare left[3]
        // with right[2].
        Modifier.Element key = (Modifier.Element) left.get(offset + i);
        Modifier.Element key2 = (Modifier.Element) right.get(offset + i2);
        // Elements match when they are equal or simply of the same class. Two nulls match, but a
        // null on only one side throws NullPointerException.
        return Intrinsics.areEqual(key, key2) || key.getClass() == key2.getClass();
    }
}
