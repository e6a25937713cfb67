// Stand-in: the smart-selection state SelectionSuggester uses (Compose foundation text, not in the foundation on the
// class path): SelectionState (the classification cached for the selected text, its locales and the mutex its writes
// take). The classifying is the platform TextClassifier's.
package unnamed

import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SelectionState(private val locales: LocaleList = LocaleList.getAdjustedDefault()) {
    /** A classification of [range] in [text]. */
    class Classification(val text: CharSequence, val range: TextRange, val result: TextClassification)

    val mutex = Mutex()
    val state = mutableStateOf<Classification?>(null)

    fun defaultLocales(): LocaleList = locales

    fun createClassificationState(text: CharSequence, range: TextRange, result: TextClassification) =
        Classification(text, range, result)

    /** Classifies [range] of [text] with [classifier] and caches the result. */
    suspend fun updateClassification(text: CharSequence, range: TextRange, classifier: TextClassifier) {
        val request = TextClassification.Request.Builder(text, range.start, range.end)
            .setDefaultLocales(locales)
            .build()
        val cached = createClassificationState(text, range, classifier.classifyText(request))
        mutex.withLock { state.value = cached }
    }
}
