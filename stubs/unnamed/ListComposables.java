// Stand-in: compose-ui's internal SemanticsNode.isHidden on the real node: transparent, or hidden from
// accessibility or invisible to the user.
package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsProperties;

public final class ListComposables {
    private ListComposables() {
    }

    public static boolean isHidden(SemanticsNode node) {
        SemanticsConfiguration config = node.real.getUnmergedConfig$ui_release();
        return node.real.isTransparent$ui_release() || config.contains(SemanticsProperties.INSTANCE.getHideFromAccessibility())
                || config.contains(SemanticsProperties.INSTANCE.getInvisibleToUser());
    }
}
