// Stand-in: the Compose semantics members the coverage walk in ComposeUtils2 reads that the library keeps internal
// (public in its class files): a node's fake flag, outer semantics modifier node and
// bounds coordinator, a modifier node's touch bounds in the root, a key's accessibility relevance, a coordinator's
// transparency and tail; read from Java, which sees them.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import java.util.List;

public final class SemanticsInternals {
    private SemanticsInternals() {
    }

    public static boolean isFake(SemanticsNode node) {
        return node.isFake$ui_release();
    }

    /** The children with fake nodes, without replaced or deactivated ones. */
    public static List<SemanticsNode> getChildren(SemanticsNode node) {
        return node.getChildren$ui_release(false, true, false);
    }

    public static Modifier.Node outerSemanticsNode(SemanticsNode node) {
        return node.getOuterSemanticsNode$ui_release();
    }

    /** The node's bounds in the root, widened to the minimum touch target when asked. */
    public static Rect touchBoundsInRoot(Modifier.Node node, boolean useMinimumTouchTarget) {
        return SemanticsModifierNodeKt.touchBoundsInRoot(node, useMinimumTouchTarget);
    }

    public static LayoutCoordinates findCoordinatorToGetBounds(SemanticsNode node) {
        return node.findCoordinatorToGetBounds$ui_release();
    }

    public static boolean isImportantForAccessibility(SemanticsPropertyKey<?> key) {
        return key.isImportantForAccessibility$ui_release();
    }

    public static boolean isTransparent(LayoutCoordinates coordinates) {
        return ((NodeCoordinator) coordinates).isTransparent();
    }

    public static boolean isTailAttached(LayoutCoordinates coordinates) {
        return ((NodeCoordinator) coordinates).getTail().isAttached();
    }
}
