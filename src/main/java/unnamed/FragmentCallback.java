package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FragmentCallback implements Function0<Object> {
    public final int kind;
    public final ViewFactoryHolderHandle fragment;

    public FragmentCallback(ViewFactoryHolderHandle target, int i) {
        this.kind = i;
        this.fragment = target;
    }

    @Override
    public final Object invoke() {
        View view;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ViewFactoryHolderHandle target = this.fragment;
        // The kind chosen at construction selects which action runs.
        switch (i) {
            case 0:
                ViewHolderUpdate.runUpdate(target);
                return unit;
            case 1:
                target.layoutNode.invalidateLayer();
                return unit;
            case 2:
                // Kind 2 returns the saved view hierarchy state, and every other kind returns
                // Unit.INSTANCE.
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                view = target.view;
                // target.view must be non-null here, or this call throws NullPointerException.
                view.saveHierarchyState(sparseArray);
                return sparseArray;
            case 3:
                ViewFactoryHolderHandle.release(target);
                return unit;
            case 4:
                view = target.view;
                target.resetBlock.invoke(view);
                return unit;
            // Any kind outside 0–4 runs this branch.
            default:
                view = target.view;
                target.updateBlock.invoke(view);
                return unit;
        }
    }
}
