// Stand-in: Result.exceptionOrNull, throwOnFailure and createFailure on a boxed result (kotlin.Result.Failure holds the exception), the real type.
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** Throws the exception a failed result holds. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A failed result holding {@code exception}, as a resumed state machine receives it. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
