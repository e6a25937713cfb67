package unnamed;

/** Stand-in for minified throw helpers: each throws what the inlined library code throws. */
public final class ve1 {
    private ve1() {
    }

    /** Rethrows an observer's failure unchecked, with its cause (androidx.lifecycle's reflective observers). */
    public static void l(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** A non-null value cast to Nothing? (java.lang.Void), which has no instances. */
    public static void v() {
        throw new ClassCastException("null cannot be cast to non-null type kotlin.Nothing");
    }

    /** A when without a matching branch (NoWhenBranchMatchedException). */
    public static void d() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
