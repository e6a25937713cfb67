// Stand-in: Material3's alert dialog tokens (DialogTokens: container shape and colour, icon, title and text colours),
// the real ones.
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.DialogTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class SurfaceTokens {
    public static final ShapeKeyTokens CONTAINER_SHAPE = DialogTokens.INSTANCE.getContainerShape();
    public static final ColorSchemeKeyTokens CONTAINER_COLOR = DialogTokens.INSTANCE.getContainerColor();
    public static final ColorSchemeKeyTokens ICON_COLOR = DialogTokens.INSTANCE.getIconColor();
    public static final ColorSchemeKeyTokens TITLE_COLOR = DialogTokens.INSTANCE.getHeadlineColor();
    public static final ColorSchemeKeyTokens TEXT_COLOR = DialogTokens.INSTANCE.getSupportingTextColor();

    private SurfaceTokens() {
    }
}
