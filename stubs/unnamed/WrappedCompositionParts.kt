// Stand-in for a part of Compose UI's WrappedComposition: ReadyCallback, the R8-merged lambda setContent hands the
// host view (kind 24): once the view's owners are there it
// keeps the content, adds the composition to the view's lifecycle the first time, and once that lifecycle is created
// composes the content (with both bounds-update event loops running and the Android composition locals provided)
// into the wrapped composition.
package unnamed

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.Lifecycle

class ReadyCallback(
    private val kind: Int,
    private val composition: WrappedComposition,
    private val content: ContentLambda
) : (Any?) -> Unit {
    override fun invoke(owners: Any?) {
        check(kind == 24) { "No ready callback of kind $kind" }
        if (composition.disposed) return
        val lifecycle = composition.owner.lifecycleOf(owners)
        composition.content = content
        if (composition.lifecycle == null) {
            composition.lifecycle = lifecycle
            lifecycle.addObserver(composition)
        } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            composition.parent.setContent {
                LaunchedEffect(composition.owner) { composition.refreshState() }
                LaunchedEffect(composition.owner) { composition.refreshOwner() }
                composition.owner.ProvideAndroidCompositionLocals { content.invoke(currentComposer, 0) }
            }
        }
    }
}
