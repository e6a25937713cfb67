// Stand-in for Kotlin's Intrinsics.areEqual under renamed names (safeEquals, areEqual); hands on to it. Also the
// view model key of CreationExtras and a message line (Text), the real ones.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Strings {
    private Strings() {
    }

    public static boolean safeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The CreationExtras key of the view model's key (ViewModelProvider.VIEW_MODEL_KEY). */
    public static final androidx.lifecycle.viewmodel.CreationExtras.Key<String> VIEW_MODEL_KEY =
            androidx.lifecycle.ViewModelProvider.VIEW_MODEL_KEY;

    /** A message line (Text) in the current content colour. */
    public static void message(String text, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        UiGroupHelpersKt.messageText(text, modifier, composer);
    }
}
