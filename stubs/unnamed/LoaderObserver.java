package unnamed;

import androidx.lifecycle.Observer;

/** Stand-in for androidx.loader's LoaderObserver (package-private there): an observer of a loader's data. */
public interface LoaderObserver extends Observer {
}
