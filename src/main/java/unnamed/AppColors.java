package unnamed;

/**
 * Colour roles and icon size shared across screens.
 */
public abstract class AppColors {
   public static final float iconSize;
   public static final d10 primaryColor;
   public static final d10 onPrimaryColor;
   public static final d10 contentColor;
   public static final d10 onSurfaceColor;
   public static final d10 onSurfaceVariantColor;

   static {
      cr2 defaults = dr2.a;
      primaryColor = d10.Primary;
      onSurfaceColor = d10.OnSurface;
      onPrimaryColor = d10.OnPrimary;
      iconSize = (float)40;
      // Aliases onSurfaceColor, so it must be assigned after that field.
      contentColor = onSurfaceColor;
      onSurfaceVariantColor = d10.OnSurfaceVariant;
   }
}
