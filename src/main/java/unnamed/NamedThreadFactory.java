/*
 * Makes daemon threads named by kind; only kind 1 numbers its threads.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Daemon threads of the navigation engine: kind 0 polls, 1 runs HTTP requests, 2 cancels them. */
public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Any kind other than 0 or 1 takes the cancel name.
        String name = kind == 0 ? "SyveNex-poll" : kind == 1 ? "SyveNex-http-" : "SyveNex-cancel";
        // Kind 1 names count up from 1 (SyveNex-http-1, then -2); other kinds reuse one fixed
        // name.
        Thread thread = new Thread(runnable, kind == 1 ? name + count.incrementAndGet() : name);
        // Daemon threads do not keep the JVM from exiting.
        thread.setDaemon(true);
        return thread;
    }
}
