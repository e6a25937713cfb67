/*
 * Each function suspends on one of the owner's bounds-update event loops, either accessibility or
 * content capture.
 */
package unnamed

internal suspend fun WrappedComposition.refreshOwner() {
  owner.composeAccessibilityDelegate.boundsUpdatesEventLoop()
}

internal suspend fun WrappedComposition.refreshState() {
  owner.contentCaptureManager.boundsUpdatesEventLoop()
}
