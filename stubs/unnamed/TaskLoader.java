package unnamed;

import java.util.concurrent.Semaphore;

/**
 * Stand-in for a Play services sign-in AsyncTaskLoader with androidx.loader's Loader state inlined (its fields are
 * package-private there): the registered listener, the start/reset/abandon flags, the load permits, and forceLoad.
 */
public abstract class TaskLoader {
    public Object listener;
    public boolean started;
    public boolean reset = true;
    public boolean abandoned;
    public final Semaphore permits = new Semaphore(0);

    public abstract void forceLoad();
}
