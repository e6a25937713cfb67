// Stand-in: Result.exceptionOrNull on a boxed result (kotlin.Result.Failure holds the exception), the real type.
package unnamed;

import kotlin.Result;

public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
