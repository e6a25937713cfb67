package unnamed;

/** Stand-in for Kotlin's outlined require() failure under its minified name: throws IllegalArgumentException. */
public final class i91 {
    private i91() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
