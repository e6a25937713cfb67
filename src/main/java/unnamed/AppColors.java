/*
 * Holds shared Material 3 colour-scheme tokens, an icon size and a packed tint value as static
 * constants. The static block assigns the token fields and iconSize once, when the class loads.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.ui.graphics.Shape;

public abstract class AppColors {
   public static final float iconSize;
   public static final ColorSchemeKeyTokens primaryColor;
   public static final ColorSchemeKeyTokens onPrimaryColor;
   public static final ColorSchemeKeyTokens contentColor;
   public static final ColorSchemeKeyTokens onSurfaceColor;
   public static final ColorSchemeKeyTokens onSurfaceVariantColor;
   /** Icon tint that keeps an icon's own colours: Color.Unspecified, packed. */
   public static final long defaultColor = 16L;

   static {
      Shape defaults = RoundedCornerShapeKt.getCircleShape();
      primaryColor = ColorSchemeKeyTokens.Primary;
      onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
      onPrimaryColor = ColorSchemeKeyTokens.OnPrimary;
      // The icon size is the plain float 40.
      iconSize = (float)40;
      // Aliases the on-surface token, so onSurfaceColor must be assigned before this line.
      contentColor = onSurfaceColor;
      onSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
   }
}
