package unnamed

/** rememberComposableLambda (P), merged in the minified build with the app's map picker dialog. */
object l00 {
    @JvmStatic fun P(key: Int, block: Any, composer: Composer): ComposableEntry = ComposableEntry.remember(key, block, composer)
}
