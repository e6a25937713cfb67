// Stand-ins for SharedCaches' pieces: a static and a dynamic composition local (the real staticCompositionLocalOf /
// compositionLocalOf) whose defaults report that nothing was provided, and a key of a numbered merged lambda kind
// with its index (which library the key belongs to cannot be read from the code).
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf

class StaticLocal(default: () -> Any?) {
    @JvmField val real: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf(default)
}

class DynamicLocal(default: () -> Any?) {
    @JvmField val real: ProvidableCompositionLocal<Any?> = compositionLocalOf(defaultFactory = default)
}

object LoaderDefaults : () -> Any? {
    override fun invoke(): Any? = error("No loader provided")
}

object DecoderDefaults : () -> Any? {
    override fun invoke(): Any? = error("No decoder provided")
}

class KeySpec(@JvmField val kind: Int)

class TypographyKey(@JvmField val spec: KeySpec, @JvmField val index: Int)
