// Stand-in: the context menu's spacing constants (dp) as the compiled Java reads them: g the separator's vertical
// padding (foundation's ContextMenuSpec.VerticalPadding, 8.dp), f the separator's height.
package unnamed;

public final class r70 {
    public static final float g = 8.0F;
    public static final float f = 1.0F;
}
