package unnamed;

/** Stand-in for Kotlin's outlined throw helpers (error(), check()): each throws what Kotlin throws. */
public final class Errors {
    private Errors() {
    }

    /** The start alignment of Arrangement.spacedBy, merged into this class by R8 (kind 0); the arrangement holds the real one. */
    public Errors(int kind) {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    /** A serializer met an element index its class does not have. */
    public static void unknownField(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }
}
