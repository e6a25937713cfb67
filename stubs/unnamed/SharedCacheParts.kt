// Stand-ins for SharedCaches' pieces: the defaults of its two composition locals (the real staticCompositionLocalOf
// and compositionLocalOf), which report that nothing was provided, and a key of a numbered merged lambda kind with
// its index (which library the key belongs to cannot be read from the code).
package unnamed

object LoaderDefaults : () -> Any? {
    override fun invoke(): Any? = error("No loader provided")
}

object DecoderDefaults : () -> Any? {
    override fun invoke(): Any? = error("No decoder provided")
}

class KeySpec(@JvmField val kind: Int)

class TypographyKey(@JvmField val spec: KeySpec, @JvmField val index: Int)
