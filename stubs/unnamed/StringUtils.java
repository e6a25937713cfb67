// Stand-in for Kotlin's substringBefore(delimiter) with its default (the whole string when the delimiter is absent),
// which Java must pass; hands on to kotlin.text.
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
