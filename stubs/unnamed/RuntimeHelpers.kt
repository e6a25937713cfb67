// Stand-in: the runtime calls the UI Java makes under one name: provide (a CompositionLocalProvider of one value,
// handing on to the real CompositionLocalProvider), createHandle (the real SavedStateHandle.createHandle) and popNode
// (MutableVector.pop of the focus walk's pending delegates, null once empty), requireLayoutNode (an attached modifier
// node's layout node) and createContinuation (the real createCoroutineUnintercepted(...).intercepted() of a suspend
// function, completing into a NoCallback).
package unnamed

import android.os.Bundle
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.lifecycle.SavedStateHandle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

object RuntimeHelpers {
    /** Runs the Java composable [content] with [value] provided. */
    @JvmStatic
    fun provide(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
        composer.compose { CompositionLocalProvider(value) { javaContent(content) } }

    @JvmStatic
    fun createHandle(restored: Bundle?, defaults: Bundle?): SavedStateHandle =
        SavedStateHandle.createHandle(restored, defaults)

    /** The layout node of an attached modifier node (DelegatableNode.requireLayoutNode). */
    @JvmStatic
    fun requireLayoutNode(node: ModifierNode): LayoutTreeNode =
        node.layoutNode ?: StateChecks.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?")

    @JvmStatic
    fun popNode(stack: MutableVectorRef?): ModifierNode? = stack?.pop()

    /** The suspend function as a started-but-not-run coroutine (ktor's fireAndForget): resuming it runs the function. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun createContinuation(function: SuspendLambdaWrapper): Continuation<Any?> {
        val started = (function as suspend () -> Any?).createCoroutineUnintercepted(NoCallback()).intercepted()
        return object : Continuation<Any?> {
            override val context: CoroutineContext get() = started.context
            override fun resumeWith(result: Result<Any?>) = started.resumeWith(result as Result<Unit>)
        }
    }
}
