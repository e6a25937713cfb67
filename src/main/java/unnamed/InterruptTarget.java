package unnamed;

/** What an Interruptible hands its interrupt on to (LifecycleAdapter). */
public interface InterruptTarget {
    void onInterrupted();
}
