package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FragmentCallback implements Function0<Object> {
    public final int kind;
    public final fl3 fragment;

    public FragmentCallback(fl3 target, int i) {
        this.kind = i;
        this.fragment = target;
    }

    @Override
    public final Object invoke() {
        View view;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        fl3 target = this.fragment;
        // The kind chosen at construction selects which action runs.
        switch (i) {
            case 0:
                fd.m(target);
                return unit;
            case 1:
                target.G.invalidateLayer();
                return unit;
            case 2:
                // Kind 2 returns the saved view hierarchy state, and every other kind returns
                // Unit.INSTANCE.
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                view = target.I;
                // target.I must be non-null here, or this call throws NullPointerException.
                view.saveHierarchyState(sparseArray);
                return sparseArray;
            case 3:
                fl3.n(target);
                return unit;
            case 4:
                view = target.I;
                target.M.invoke(view);
                return unit;
            // Any kind outside 0–4 runs this branch.
            default:
                view = target.I;
                target.L.invoke(view);
                return unit;
        }
    }
}
