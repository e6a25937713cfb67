// Stand-in for Kotlin's string functions under a renamed name; hands on to kotlin.text.
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }
}
