package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin's StringsKt.equals under its renamed name: hands on to the real stdlib. */
public final class TextMatching {
    private TextMatching() {
    }

    public static boolean matches(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
