// Stand-in: the Instant parser's failure result (kotlin.time's internal ParseResult.Failure): the error message and
// the input it quotes.
package unnamed;

public final class ParseFailure {
    public final String message;
    public final String input;

    public ParseFailure(int kind, String message, String input, boolean unused) {
        if (kind != 27) {
            throw new IllegalStateException("ParseFailure kind " + kind);
        }
        this.message = message;
        this.input = input;
    }
}
