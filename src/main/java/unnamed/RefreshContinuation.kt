package unnamed

/**
 * Both refresh helpers only forward to members of owner.
 */
internal suspend fun WrappedComposition.refreshOwner() {
  owner.updateDispatcher.dispatchUpdates()
}

internal suspend fun WrappedComposition.refreshState() {
  owner.eventObserver.observeEvents()
}
