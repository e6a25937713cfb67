package unnamed;

/**
 * Ignores every event it receives.
 */
public final class NoOpListener implements EventObserver {
    @Override
    public final void onEvent(EventSource source, EventType event) {
    }
}
