// Stand-in: an R8 holder ComposeUtils keeps in a static field (defaultStyle) and never reads.
package unnamed;

public final class MaskState {
    public MaskState() {
    }
}
