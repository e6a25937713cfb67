@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Stand-in: Compose UI's AndroidComposeView (the view a WrappedComposition composes into) under a renamed name. It
// holds the real view (internal to Compose UI, reached as the real WrappedComposition reaches it); the ready
// callback, the two bounds-update event loops (updateDispatcher: accessibility, eventObserver: content capture) and
// the Android composition locals hand on to it. recomposer: the Recomposer running the view, when one is set.
package unnamed

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ProvideAndroidCompositionLocals
import androidx.lifecycle.Lifecycle

class ComposeHostView(@JvmField val real: View) {
    private val host: AndroidComposeView get() = real as AndroidComposeView

    @JvmField var recomposer: Recomposer? = null
    @JvmField val updateDispatcher = AccessibilityLoop(this)
    @JvmField val eventObserver = ContentCaptureLoop(this)

    fun getView(): View = host.view

    /** Calls [callback] with the view's owners once they are there (at once when they already are). */
    fun setOnReadyForComposition(callback: (Any?) -> Unit) = host.setOnViewTreeOwnersAvailable(callback)

    /** The lifecycle of the owners [setOnReadyForComposition]'s callback receives. */
    fun lifecycleOf(owners: Any?): Lifecycle = (owners as AndroidComposeView.ViewTreeOwners).lifecycleOwner.lifecycle

    internal suspend fun accessibilityLoop() = host.boundsUpdatesAccessibilityEventLoop()

    internal suspend fun contentCaptureLoop() = host.boundsUpdatesContentCaptureEventLoop()

    /** Composes [content] under the view's Android composition locals (context, configuration, lifecycle owner...). */
    @Composable
    internal fun ProvideLocals(content: @Composable () -> Unit) = ProvideAndroidCompositionLocals(host, content)
}

class AccessibilityLoop(private val host: ComposeHostView) {
    suspend fun dispatchUpdates() = host.accessibilityLoop()
}

class ContentCaptureLoop(private val host: ComposeHostView) {
    suspend fun observeEvents() = host.contentCaptureLoop()
}
