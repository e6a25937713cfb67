// Stand-in: the runtime calls the UI Java makes under one name: provide (a CompositionLocalProvider of one value,
// handing on to the real CompositionLocalProvider), createHandle (the real SavedStateHandle.createHandle) and popNode
// (MutableVector.pop of the focus walk's pending delegates, null once empty).
package unnamed

import android.os.Bundle
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.lifecycle.SavedStateHandle

object RuntimeHelpers {
    /** Runs the Java composable [content] with [value] provided. */
    @JvmStatic
    fun provide(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
        composer.compose { CompositionLocalProvider(value) { javaContent(content) } }

    @JvmStatic
    fun createHandle(restored: Bundle?, defaults: Bundle?): SavedStateHandle =
        SavedStateHandle.createHandle(restored, defaults)

    @JvmStatic
    fun popNode(stack: MutableVectorRef?): ModifierNode? = stack?.pop()
}
