/*
 * Immutable holder for the Throwable behind a failed outcome.
 */
package unnamed;

public final class FailureResult {
   public final Throwable cause;

   public FailureResult(Throwable cause) {
      this.cause = cause;
   }
}
