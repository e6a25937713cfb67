// Stand-in: how the stand-ins below reach real Compose from the compiled Java. A stand-in called from Java with the
// wrapped Composer runs a real composable lambda on the real composer (compose); a Java block handed to real Compose
// as a content slot is called with the wrapped composer (javaContent). No behaviour of its own.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer as RealComposer

/** Runs [content] as composable code on the real composer behind the Java's wrapped one. */
@Suppress("UNCHECKED_CAST")
internal fun Composer.compose(content: @Composable () -> Unit) {
    (content as (RealComposer, Int) -> Unit).invoke(real, 0)
}

/** Calls a Java composable block taking (composer, changed). */
@Composable
internal fun javaContent(block: Any) {
    ComposableEntry.call(block, Composer.wrap(currentComposer), 0)
}

/** Calls a Java composable block taking (scope, composer, changed). */
@Composable
internal fun javaContent(block: Any, scope: Any?) {
    ComposableEntry.call(block, ContentPadding.wrap(scope), Composer.wrap(currentComposer), 0)
}

/** A Java Function0 as a Kotlin () -> Unit. */
internal fun action(block: Any?): () -> Unit = { ComposableEntry.call(block) }

/** A Java Function1 as a Kotlin (T) -> Unit. */
internal fun <T> action1(block: Any?): (T) -> Unit = { ComposableEntry.call(block, it) }

/** True when bit [index] of a Java defaults mask marks the parameter as left to its default. */
internal fun Int.isDefault(index: Int) = this and (1 shl index) != 0
