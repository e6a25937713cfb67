// Stand-in for androidx.lifecycle's ViewModelStore under a renamed name (the store a holder
// creates with itself); the real store does the work.
package unnamed;

import androidx.lifecycle.ViewModelStore;

public class StateStore extends ViewModelStore {
}
