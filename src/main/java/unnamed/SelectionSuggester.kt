/*
 * Asks the platform text classifier to suggest a wider selection for the given range, then
 * refreshes the selection state's classification for the suggested range. On API 31 and above the
 * request also asks for a classification. When the response carries one, it is stored directly
 * under the state's mutex; otherwise updateClassification computes it separately. The suggested
 * range is returned either way.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.sync.withLock

internal suspend fun suggestSelection(
    selectionState: SelectionState,
    classifier: TextClassifier,
    text: CharSequence,
    selection: TextRange,
): TextRange {
    val request =
        TextSelection.Request
            .Builder(text, selection.start, selection.end)
            .setDefaultLocales(selectionState.defaultLocales())
            .apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    setIncludeTextClassification(true)
                }
            }.build()
    val response = classifier.suggestSelection(request)
    val newSelection = TextRange(response.selectionStartIndex, response.selectionEndIndex)
    // Below API 31 the request cannot include a classification, so one is always fetched
    // separately.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        selectionState.updateClassification(text, newSelection, classifier)
    } else {
        // Reuse the classification delivered with the selection when there is one.
        response.textClassification?.let { result ->
            val cachedState = selectionState.createClassificationState(text, newSelection, result)
            selectionState.mutex.withLock { selectionState.state.value = cachedState }
        } ?: selectionState.updateClassification(text, newSelection, classifier)
    }
    return newSelection
}
