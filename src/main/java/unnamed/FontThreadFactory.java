package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Every thread it creates is a ProcessPriorityThread named "fonts-androidx".
 */
public final class FontThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return new ProcessPriorityThread(runnable, "fonts-androidx");
    }
}
