// Stand-in: LocalOnBackPressedDispatcherOwner, the real local (its current owner: provided, view tree or context).
package unnamed;

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;

public final class BackPressedOwnerLocal {
    public static final WrappedLocal key = composer -> LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer.real, 0);

    private BackPressedOwnerLocal() {
    }
}
