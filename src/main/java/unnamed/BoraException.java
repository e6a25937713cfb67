package unnamed;

/**
 * A failed engine call: code 9 means the engine is closed, other codes come from the native side.
 */
public final class BoraException extends RuntimeException {
    public final int code;

    public BoraException(int code, String message) {
        super(message);
        this.code = code;
    }
}
