package unnamed;

/** Stand-in for an outlined string-concatenation helper of the compiler. */
public final class ol1 {
    private ol1() {
    }

    public static String k(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    public static String g(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    public static String l(String prefix, String value) {
        return prefix + value;
    }
}
