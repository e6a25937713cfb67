// Stand-in: Composer.Empty under its renamed holder, the real marker rememberedValue() answers for an empty slot.
package unnamed;

public final class h40 {
    public static final Object a = Composer.EMPTY;

    private h40() {
    }
}
