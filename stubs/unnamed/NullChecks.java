package unnamed;

import java.util.NoSuchElementException;

/**
 * Stand-in for the build's shared null and iteration failure helpers.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** The merged lambda holder R8 made of this class (ComposeUtils keeps one, kind 29, unread). */
    public NullChecks(int kind) {
    }

    /** Gson's constructor failures: the message with the underlying cause. */
    public static void rethrow(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** A when over an enum met a value it has no branch for (Kotlin's NoWhenBranchMatchedException). */
    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Gson's indexOf failure (NoSuchElementException). */
    public static void fail() {
        throw new java.util.NoSuchElementException();
    }

    /** Gson's getRawType failure: the message's parts joined. */
    public static void failWithTypes(String a, Object type, String b, String typeName) {
        throw new IllegalArgumentException(a + type + b + typeName);
    }
}
