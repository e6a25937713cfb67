package unnamed;

/**
 * Stand-in for the build's shared string helpers (outlined concatenations); despite the name, no HTTP happens here.
 */
public final class HttpCalls {
    private HttpCalls() {
    }

    /** prefix followed by the number. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** One hashCode step over a string: (acc + value.hashCode()) * multiplier. */
    public static int hashString(int acc, int multiplier, String value) {
        return (acc + value.hashCode()) * multiplier;
    }

    /** One hashCode step over a boolean: (acc + Boolean.hashCode(value)) * multiplier. */
    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static String joinMessage(int first, int second, String a, String b, String c) {
        return a + first + b + second + c;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
