// Stand-in for Kotlin's string functions under a renamed name; hands on to kotlin.text.
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(String text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsChar(String text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static java.util.List<String> splitChars(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
