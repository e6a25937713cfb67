@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Stand-in: Compose UI's AndroidComposeView (the view a WrappedComposition composes into) under a renamed name. It
// holds the real view (internal to Compose UI, reached as the real WrappedComposition reaches it); the ready
// callback, the two bounds-update event loops (composeAccessibilityDelegate, contentCaptureManager) and
// the Android composition locals hand on to it. recomposer: the Recomposer running the view, when one is set.
package unnamed

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidComposeView
import androidx.lifecycle.Lifecycle

class ComposeHostView(@JvmField val real: View) {
    private val host: AndroidComposeView get() = real as AndroidComposeView

    @JvmField var recomposer: Recomposer? = null
    @JvmField val composeAccessibilityDelegate = AndroidComposeViewAccessibilityDelegateCompat(this)
    @JvmField val contentCaptureManager = AndroidContentCaptureManager(this)

    fun getView(): View = host.view

    /** Calls [callback] with the view's owners once they are there (at once when they already are). */
    fun setOnViewTreeOwnersAvailable(callback: (Any?) -> Unit) = host.setOnViewTreeOwnersAvailable(callback)

    /** The lifecycle of the owners [setOnViewTreeOwnersAvailable]'s callback receives. */
    fun lifecycleOf(owners: Any?): Lifecycle = (owners as AndroidComposeView.ViewTreeOwners).lifecycleOwner.lifecycle

    internal suspend fun boundsUpdatesAccessibilityEventLoop() = host.boundsUpdatesAccessibilityEventLoop()

    internal suspend fun boundsUpdatesContentCaptureEventLoop() = host.boundsUpdatesContentCaptureEventLoop()

    /** Composes [content] under the view's Android composition locals (context, configuration, lifecycle owner...). */
    @Composable
    internal fun ProvideAndroidCompositionLocals(content: @Composable () -> Unit) =
        androidx.compose.ui.platform.ProvideAndroidCompositionLocals(host, content)
}

class AndroidComposeViewAccessibilityDelegateCompat(private val host: ComposeHostView) {
    suspend fun boundsUpdatesEventLoop() = host.boundsUpdatesAccessibilityEventLoop()
}

class AndroidContentCaptureManager(private val host: ComposeHostView) {
    suspend fun boundsUpdatesEventLoop() = host.boundsUpdatesContentCaptureEventLoop()
}
