/*
 * Keeps a set of class names and saves them into the SavedStateRegistry under a fixed provider
 * key. Registration happens in the constructor. saveState writes the current set into a fresh
 * Bundle as a string list.
 */
package unnamed;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import androidx.savedstate.SavedStateRegistry;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class ClassesRestorer implements StateProvider {
    /**
     * An insertion-ordered set, so the saved list has no duplicates and keeps first-added order.
     */
    public final LinkedHashSet classes = new LinkedHashSet();

    public ClassesRestorer(SavedStateRegistry registry) {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
        List list = CollectionsKt.toList(this.classes);
        // putStringArrayList needs an ArrayList, so the list is copied into one unless toList
        // already returned an ArrayList.
        bundle.putStringArrayList("classes_to_restore", list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
        return bundle;
    }
}
