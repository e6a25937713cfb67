package unnamed;

/** Stand-in for minified precondition helpers ($Gson$Preconditions.checkArgument and the like). */
public final class gg3 {
    private gg3() {
    }

    public static void o(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
