package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/** Closing the merchant search sheet. */
object SheetActions {
    /** Clears the search field's focus, hides the keyboard and closes the results. */
    @JvmStatic fun dismissAll(focusManager: FocusManager, keyboard: SoftwareKeyboardController?, shown: MutableState<Any?>) {
        focusManager.clearFocus(false)
        keyboard?.hide()
        shown.value = false
    }
}
