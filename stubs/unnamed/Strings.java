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

    /** The route screen's body line: the app's caption text (cc1.k). */
    public static void Body(String text, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        cc1.k(text, modifier, composer, changed);
    }

    /** The route screen's primary button (cc1.o). */
    public static void Button(String label, Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        cc1.o(label, onClick, modifier, enabled, composer, changed, defaults);
    }
}
