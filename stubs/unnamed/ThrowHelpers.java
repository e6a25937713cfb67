package unnamed;

import java.util.NoSuchElementException;

/**
 * Stand-in for the build's shared throw helpers (outlined): a rethrown cause, iteration's NoSuchElementException,
 * a failed cast to Nothing, a when without a matching branch, Gson's failures.
 */
public final class ThrowHelpers {
    private ThrowHelpers() {
    }

    /** The merged lambda holder R8 made of this class (ComposeUtils keeps one, kind 29, unread). */
    public ThrowHelpers(int kind) {
    }

    /** Gson's constructor failures: the message with the underlying cause. */
    public static void rethrow(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** A non-null value cast to Nothing? (java.lang.Void), which has no instances. */
    public static void castToNothing() {
        throw new ClassCastException("null cannot be cast to non-null type kotlin.Nothing");
    }

    /** A when over an enum met a value it has no branch for (Kotlin's NoWhenBranchMatchedException). */
    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Gson's getRawType failure: the message's parts joined. */
    public static void failWithTypes(String a, Object type, String b, String typeName) {
        throw new IllegalArgumentException(a + type + b + typeName);
    }
}
