// Stand-in: the context menu's spacing constants (dp) as the compiled Java reads them: VerticalPadding the
// separator's vertical padding (foundation's ContextMenuSpec.VerticalPadding, 8.dp), SeparatorHeight its height.
package unnamed;

public final class ContextMenuSpec {
    public static final float VerticalPadding = 8.0F;
    public static final float SeparatorHeight = 1.0F;
}
