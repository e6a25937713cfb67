package unnamed;

/**
 * Stand-in for the compiler's outlined hash and string-building helpers: each folds or appends
 * exactly what the inlined Kotlin code would.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** The key-hash step of an inlined node emit (Updater.setCompositeKeyHash) under the names the route and session screens use. */
    public static void updateKey(int hash, Composer composer, kotlin.jvm.functions.Function2<?, ?, ?> setter, Composer same) {
        Updater.setCompositeKeyHash(hash, composer, setter, same);
    }

    public static void applyKeyHash(int hash, Composer composer, kotlin.jvm.functions.Function2<?, ?, ?> setter, Composer same) {
        Updater.setCompositeKeyHash(hash, composer, setter, same);
    }

    /** (acc + value) * multiplier, the step of a generated hashCode for an int field. */
    public static int combineHash(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    /** (acc + Float.hashCode(value)) * multiplier, the step of a generated hashCode for a float field. */
    public static int hashFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** first + a + second + b, as in "Index > length: 7, 5". */
    public static String format(int a, int b, String first, String second) {
        return first + a + second + b;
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

    /** The key-hash step of an inlined node emit (Updater.setCompositeKeyHash). */
    public static void applyHash(int hash, Composer composer, kotlin.jvm.functions.Function2<?, ?, ?> setter, Composer same) {
        Updater.setCompositeKeyHash(hash, composer, setter, same);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** The key-hash step of an inlined node emit under the name ComposeUtils uses. */
    public static void setCompositeHash(int hash, Composer composer, kotlin.jvm.functions.Function2<?, ?, ?> setter, Composer same) {
        applyHash(hash, composer, setter, same);
    }

    /** IllegalStateException(message), for the caller to throw. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
