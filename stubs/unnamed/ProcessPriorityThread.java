package unnamed;

import android.os.Process;

/**
 * Stand-in for androidx.core's RequestExecutor.ProcessPriorityThread (private there): a named thread that lowers
 * itself to background priority before running its task.
 */
public final class ProcessPriorityThread extends Thread {
    public ProcessPriorityThread(Runnable runnable, String name) {
        super(runnable, name);
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }
}
