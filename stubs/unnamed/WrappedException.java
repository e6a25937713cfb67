// Stand-in: kotlinx.coroutines' DispatchException: an exception thrown by a dispatcher, carrying the original cause.
package unnamed;

public final class WrappedException extends RuntimeException {
    public final Throwable cause;

    public WrappedException(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
