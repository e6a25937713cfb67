package unnamed;

import java.util.NoSuchElementException;

/**
 * Stand-in for the build's shared null and iteration failure helpers.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** A when over an enum met a value it has no branch for (Kotlin's NoWhenBranchMatchedException). */
    public static void noBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
