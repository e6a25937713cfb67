package unnamed;

/**
 * Stand-in for the compiler's outlined hash and string-building helpers: each folds or appends
 * exactly what the inlined Kotlin code would.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** (acc + Float.hashCode(value)) * multiplier, the step of a generated hashCode for a float field. */
    public static int hashFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** first + a + second + b, as in "index: 3, size: 2". */
    public static String twoValueMessage(int a, int b, String first, String second) {
        return first + a + second + b;
    }

    public static StringBuilder floatsBuilder(String a, float x, String b, float y, String c) {
        return new StringBuilder(a).append(x).append(b).append(y).append(c);
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** One hashCode step over a long: (acc + hash(value)) * multiplier. */
    public static int hashLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static StringBuilder stringsBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void appendAll(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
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

    /** prefix + value + suffix, as in "IndirectPointerEventData(packedValue=5)". */
    public static String concat(String prefix, long value, String suffix) {
        return prefix + value + suffix;
    }

    /** IllegalStateException(message), for the caller to throw. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
