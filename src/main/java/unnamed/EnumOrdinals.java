package unnamed;

/** Maps an overlay kind (1 points, 2 line, 3 polygon, 4 labels) to its layer's place, 0 to 3; -1 for others. */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int overlayKindOrdinal(int kind) {
        return kind >= 1 && kind <= 4 ? kind - 1 : -1;
    }
}
