// Stand-ins: the smart-selection pieces SelectionSuggester calls (Compose foundation text, not in the foundation on
// the class path), under the names it uses: SelectionState (the classification cached for the selected text, its
// locales and the mutex its writes take), Api31Helper (TextSelection.Request's included classification) and
// TextRangeUtils.pack (the real TextRange). The classifying is the platform TextClassifier's.
package unnamed

import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import androidx.annotation.RequiresApi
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

object Api31Helper {
    @RequiresApi(31)
    @JvmStatic
    fun setTextClassificationEnabled(builder: TextSelection.Request.Builder): TextSelection.Request.Builder =
        builder.setIncludeTextClassification(true)
}

object TextRangeUtils {
    @JvmStatic
    fun pack(start: Int, end: Int): TextRange = TextRange(start, end)
}
